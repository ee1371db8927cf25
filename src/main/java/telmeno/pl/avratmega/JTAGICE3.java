/*
 * Screen that shows the jtagice3 layout with a plain-text headline and an HTML-rendered
 * description, both read from string resources.
 */
package telmeno.pl.avratmega;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class JTAGICE3 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jtagice3);

		// Set the text headline
		TextView textViewJTAGICE3_headline = (TextView)findViewById(R.id.textView_JTAGICE3); 
		// The headline is set as plain text, with no HTML parsing.
		textViewJTAGICE3_headline.setText(getString(R.string.text_JTAGICE3));

		// Show the text
		TextView textViewJTAGICE3 = (TextView)findViewById(R.id.textView_description_JTAGICE3); 
		// Html.fromHtml renders the description's tags as styled text in this view.
		textViewJTAGICE3.setText(Html.fromHtml(getString(R.string.text_description_JTAGICE3)));     	
	}
}
