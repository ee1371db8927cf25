/*
 * Screen that shows the atmega_family layout and fills its one text view with the atmega_family
 * string, rendered as HTML.
 */
package telmeno.pl.avratmega;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class ATmegaFamily extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.atmega_family);

		// Show the text
		TextView textViewATmegaFamily = (TextView)findViewById(R.id.textView_ATmega_family); 
		// Html.fromHtml turns the string's tags into styled text; setContentView must run first or
		// findViewById finds no view.
		textViewATmegaFamily.setText(Html.fromHtml(getString(R.string.text_atmega_family)));  

	}

}
