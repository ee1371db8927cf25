/*
 * Screen that shows the avr_dragon layout and fills two text views from string resources: a plain
 * headline, then a description rendered as HTML.
 */
package telmeno.pl.avratmega;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class AVRdragon extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.avr_dragon);

		// Set the text headline
		TextView textViewAVR_Dragon_headline = (TextView)findViewById(R.id.textView_AVR_Dragon); 
		// The headline is set as plain text, so any markup in this string would show literally.
		textViewAVR_Dragon_headline.setText(getString(R.string.text_AVR_Dragon)); 

		// Show the text
		TextView textViewAVR_Dragon = (TextView)findViewById(R.id.textView_description_AVR_Dragon); 
		// Only the description goes through Html.fromHtml, so its tags become styling.
		textViewAVR_Dragon.setText(Html.fromHtml(getString(R.string.text_description_AVR_Dragon)));  

	}

}
