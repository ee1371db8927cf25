/*
 * Screen that shows the app's about text from a string resource, rendered from HTML into styled
 * text.
 */
package telmeno.pl.avratmega;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class AboutApplication extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_application);

		// Show the text
		TextView textViewAboutApplication = (TextView)findViewById(R.id.textView_aboutApplication); 
		// Html.fromHtml turns the markup into spans, so tags show as formatting instead of literal
		// text.
		textViewAboutApplication.setText(Html.fromHtml(getString(R.string.text_about_app)));  

	}

}
