package telmeno.pl.avratmega;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Full-screen viewer that steps through the image resources passed in the intent, starting at
 * "image_number".
 */
public class PhotoActivity extends Activity {

	/**
	 * position and ImagesIntArray are static, shared by every instance of this screen.
	 */
	private ImageView imageView; //Declare Image View
	private static int position; //Declare position 
	// All static variables
	private static int[] ImagesIntArray = new int[8]; //Declare images int array 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The intent must carry "ImagesArray", and position (default 0) must be below its length,
		// or the first image lookup fails.
		setContentView(R.layout.activity_photo);

		// Get ImageView
		imageView = (ImageView) findViewById(R.id.imageDisplay);
		//Get position, e.g. 0 for first position
		position = getIntent().getIntExtra("image_number", 0);
		//Get ImagesArray from the intent
		ImagesIntArray =  getIntent().getIntArrayExtra("ImagesArray");

		// Show the selected picture 
		imageView.setImageResource(ImagesIntArray[position]);

		// Add listeners to the left and right arrows
		findViewById(R.id.imageView_left_arrow).setOnClickListener(myClickListener);
		findViewById(R.id.imageView_right_arrow).setOnClickListener(myClickListener);

		// Add MultiTouch for image view
		imageView.setOnTouchListener(new MultiTouch());

	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	// OnClickListener - set new image when the arrows are clicked
	View.OnClickListener myClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Both arrows clamp at 0 and length - 1, and at an end the same image is set again;
			// with 8 images, right from 7 stays at 7.
			switch (v.getId()) {
			case R.id.imageView_left_arrow: //Left button was clicked
				// Check if the user is not at the beginning of the array 
				if(position > 0) {
					// Change the position to the previous one
					position = position - 1;

				}

				//Set the image with new position
				imageView.setImageResource(ImagesIntArray[position]);
				break;

			case R.id.imageView_right_arrow: //Right button was clicked 
				// Check if the user is not at the end of the array 
				if(position < ImagesIntArray.length - 1) {
					// Change the position to the next one
					position = position + 1;
				}

				//Set the image with new position
				imageView.setImageResource(ImagesIntArray[position]);
				break;
			}
		}
	};
}
