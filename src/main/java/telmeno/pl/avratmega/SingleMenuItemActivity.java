/*
 * Shows a spec sheet for one microcontroller, chosen by a one-based "id" string extra. The
 * activity reads a string array stored in the extras under that same id and fills labelled text
 * views from its entries 0 to 22. It uses the zero-based index to pick a header drawable from
 * tabName and a series of gallery drawables built from tabAllName and tabNumberOfImages. The
 * header image is decoded off the UI thread by an AsyncTask while a progress dialog is shown.
 * Tapping the image opens PhotoActivity with the gallery ids.
 */
package telmeno.pl.avratmega;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class SingleMenuItemActivity extends Activity {
	/**
	 * Number of gallery drawables for each zero-based device index; for example, index 0 has 2, so
	 * fillImageIDs looks up two names.
	 */
	public static int [] tabNumberOfImages = {2,1,2,3,3,2,2,1,2,1,2,4,1,2,1,1,1,1,1,1,1,1,1};
	String [] memoryArray;
	/**
	 * Header drawable name for each device index, resolved into imageID in onCreate.
	 */
	private String [] tabName={"at90pwm1_1","at90pwm216_1","at90pwm316_1","atmega81","atmega81","atmegau21","atmega161","atmegam1","atmegau21","atmegau41","atmega321","atmega3281","atmegam1","atmegau21","atmegau41","atmega641","atmegam1","atmega2561","atmega1281","atmega2561","atmega1281_2561_1","atmega2561","atmega1281_2561_1","atmega1281_2561_1"};
	/**
	 * Name prefixes for the gallery drawables; fillImageIDs appends 1 to N, so "at90pwm1_" with a
	 * count of 2 gives "at90pwm1_1" and "at90pwm1_2".
	 */
	private String [] tabAllName={"at90pwm1_","at90pwm216_","at90pwm316_","atmega8","atmega8","atmegau2","atmega16","atmegam","atmegau2","atmegau4","atmega32","atmega328","atmegam","atmegau2","atmegau4","atmega64","atmegam","atmega256","atmega128","atmega256","atmega1281_2561_","atmega256","atmega1281_2561_"};
	/**
	 * Zero-based index into the tables above, derived from the one-based "id" extra.
	 */
	private int object_id;
	private int imageID;
	private String string_id;
	private String string_ver;
	private ProgressDialog simpleWaitDialog;
	private ImageView downloadedImg;
	private int[] imageIDs;
	boolean sdCopy=false;
	public static final int RESULT_LOAD_IMAGE = 0;
	public String[] allFiles;
		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_list_item);
        
       
        Intent in = getIntent();
               
        string_id = in.getStringExtra("id");
        string_ver = in.getStringExtra("ver");
        Bundle extras = in.getExtras();
        // The spec array is stored under a key equal to the id string itself. It needs at least 23
        // entries, since indices 0 to 22 are read below.
        memoryArray = extras.getStringArray(string_id);
        // The "id" extra must parse as an integer, or parseInt throws NumberFormatException.
        // Subtracting one turns id "1" into index 0 for the tables.
        object_id = Integer.parseInt(getIntent().getStringExtra("id"));
        object_id = object_id-1;
        // Sized from the same table entry that fillImageIDs loops over, so every slot gets filled.
        imageIDs = new int[tabNumberOfImages[object_id]];
        // getIdentifier returns 0 when no drawable has that name; the background task later opens
        // this id.
        imageID = getResources().getIdentifier(tabName[object_id], "drawable", getPackageName());
        
        
        TextView textModel = (TextView) findViewById(R.id.model_label);
        TextView textMemory = (TextView) findViewById(R.id.textView_memory);
        TextView textMemoryDescription = (TextView) findViewById(R.id.textView_description_memory);        
        TextView textPinouts = (TextView) findViewById(R.id.textView_pinouts);
        TextView textPinoutsDescription = (TextView) findViewById(R.id.textView_description_pinouts);
        TextView textPeripherals = (TextView) findViewById(R.id.textView_peripherals);
        TextView textPeripheralsDescription = (TextView) findViewById(R.id.textView_description_peripherals);
        TextView textPower = (TextView) findViewById(R.id.textView_power);
        TextView textPowerDescription = (TextView) findViewById(R.id.textView_description_power);
        TextView textSpeedGrades = (TextView) findViewById(R.id.textView_speed_grades);
        TextView textSpeedGradesDescription = (TextView) findViewById(R.id.textView_description_speed_grades);
        
        textModel.setText(string_ver);
        textMemory.setText(" Memory");
        
        String string_memory_description =" Flash: "+memoryArray[0]+"\n"
        								  +" RAM: "+memoryArray[1]+"\n"
        								  +" EEPROM: "+memoryArray[2]+"\n";
		textMemoryDescription.setText(string_memory_description);
		textPinouts.setText(" Pinouts");
		
		
		String string_pinouts_description=" All pins: "+memoryArray[3]+"\n"
										 +" I/O pins: "+memoryArray[4]+"\n";
		textPinoutsDescription.setText(string_pinouts_description);		
		textPeripherals.setText(" Peripherals");
		String string_peripherals_description=" Timers/Counters (8-bit): "+memoryArray[5]+"\n"
		 									 +" Timers/Counters (16-bit): "+memoryArray[6]+"\n"
		 									 +" PWM Channels: "+ memoryArray[7]+"\n"
		 									 +" ADC (8-bit): "+ memoryArray[8]+"\n"
		 									 +" ADC (10-bit): "+memoryArray[9]+"\n"
		 									 +" I2C (TWI): "+memoryArray[10]+"\n"
		 									 +" USART: "+memoryArray[11]+"\n"
		 									 +" SPI: "+memoryArray[12]+"\n"
		 									 +" USB: "+memoryArray[13]+"\n"
		 									 +" CAN: "+memoryArray[14]+"\n";
		 textPeripheralsDescription.setText(string_peripherals_description);	
		 
		 textPower.setText(" Power");
		 String string_power_description=" Supply Voltage "+memoryArray[15]+"\n"
										+" Supply Voltage "+memoryArray[16]+"\n"
										+" Power Consumption at "+memoryArray[17]+"\n"
										+" - Active Mode: "+memoryArray[18]+"\n"
										+" - Idle Mode: "+memoryArray[19]+"\n"
										+" - Power-down Mode: "+memoryArray[20]+"\n";
		textPowerDescription.setText(string_power_description);
		textSpeedGrades.setText(" Speed Grades");
		String string_speed_grades_description = " "+memoryArray[21]+"\n"
												+" "+memoryArray[22]+"\n";
		textSpeedGradesDescription.setText(string_speed_grades_description);	
		
		downloadedImg = (ImageView) findViewById(R.id.member_image_View);
		// Fills imageIDs before the task starts, so a tap on the image passes a filled array.
		fillImageIDs(tabAllName[object_id], tabNumberOfImages[object_id], object_id);
		ImageDownloader task = new ImageDownloader();
	    // Passes no parameters, because doInBackground ignores them and reads the imageID field.
	    task.execute(new String[0]);
		 }
    
    // Looks up drawables named name1 .. nameN
    public void fillImageIDs(String name, int numberOfImages, int id){
   	 for(int i=0;i<numberOfImages;i++){
    		imageIDs[i]= getResources().getIdentifier(name+(i+1), "drawable", getPackageName());
    	}
			}
		
    /**
     * Passes start index 0 and the full id array, so PhotoActivity opens on the first gallery
     * image.
     */
    public void onClick(View v){
    	
    	   switch(v.getId()){
            	case R.id.member_image_View: 
            		Intent intentImage = new Intent(getApplicationContext(), PhotoActivity.class);
            		intentImage.putExtra("image_number", 0);
            		intentImage.putExtra("ImagesArray", imageIDs);
            		startActivity(intentImage);

                break;
    	   }
    
    }              
    /**
     * Decodes the header drawable in the background. onPreExecute shows the dialog, and
     * onPostExecute sets the bitmap and dismisses the dialog.
     */
    private class ImageDownloader extends AsyncTask<String, Void, Bitmap> 
	{		
    	
		@Override
		protected Bitmap doInBackground(String... param) 
		{
			Bitmap bitmap = null;
			try 
			{
				bitmap=downloadBitmapFromFile();
			} 
			catch (IOException e) 
			{
				// On failure the bitmap stays null, so onPostExecute hands null to the image view
				// and no image is shown.
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPreExecute() 
		{			
				// Kept in a field so that onPostExecute, running later on the UI thread, can
				// dismiss it.
				simpleWaitDialog = ProgressDialog.show(SingleMenuItemActivity.this,
						"Operation in progress", "Image downloading");
		}

		@Override
		protected void onPostExecute(Bitmap result) 
		{
			downloadedImg.setImageBitmap(result);	
			simpleWaitDialog.dismiss();
		}

		private Bitmap downloadBitmapFromFile() throws IOException
		{
			// try-with-resources closes the raw stream once decoding finishes. decodeStream
			// returns null if the data is not a decodable image.
			try (InputStream inputStream =getResources().openRawResource(imageID)) {
				return BitmapFactory.decodeStream(inputStream);
			}
		}
	}
}
