/*
 * Screen with pictures of two tools. One shared click listener maps the tapped picture's id to
 * that tool's activity and starts it. The listener is a field initializer, so it already exists
 * when onCreate attaches it.
 */
package telmeno.pl.avratmega;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class ProgrammingAndDebugging extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.programming_debugging);

		// Add listeners to the pictures of the tools
		findViewById(R.id.imageView_avr_dragon).setOnClickListener(myClickListener);
		findViewById(R.id.imageView_jtagice3).setOnClickListener(myClickListener);
	}

	// OnClickListener - show the screen of the tool whose picture was clicked
	View.OnClickListener myClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// A view whose id is neither picture falls through the switch and starts nothing.
			switch (v.getId()) {
			case R.id.imageView_avr_dragon: 
				Intent in = new Intent(getApplicationContext(), AVRdragon.class);
				startActivity(in);
				break;

			case R.id.imageView_jtagice3: 
				Intent in_1 = new Intent(getApplicationContext(), JTAGICE3.class);
				startActivity(in_1);
				break;
			}
		}
	};
}
