package telmeno.pl.avratmega;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists ATmega parts read from a JSON object whose "android" array holds one entry per part; the
 * search view in the action bar filters the list.
 */
public class MainActivity extends ListActivity implements SearchView.OnQueryTextListener {

	// Bundle
	Bundle b = new Bundle(); 

	// All static variables
	private static String url = "http://www.avr-catalog.example/android/atmega.json";

	// JSON Node names
	private static final String TAG_OS = "android";
	private static final String TAG_ID = "id";
	private static final String TAG_VER = "ver";
	private static final String TAG_BRIEF_DESCRIPTION = "brief_description";

	private static final String TAG_MEMORY = "memory";
	private static final String TAG_FLASH_MEMORY = "flash";
	private static final String TAG_RAM_MEMORY = "ram";
	private static final String TAG_EEPROM_MEMORY = "eeprom";

	private static final String TAG_PINOUTS = "pinouts";
	private static final String TAG_ALL_PINS = "all_pins";
	private static final String TAG_IO_PINS = "io_pins";

	private static final String TAG_PERIPHERALS = "peripherals";
	private static final String TAG_TIMERS8BIT = "timers_8bit";
	private static final String TAG_TIMERS16BIT = "timers_16bit";
	private static final String TAG_PWM = "pwm";
	private static final String TAG_ADC8BIT = "adc_8bit";
	private static final String TAG_ADC10BIT = "adc_10bit";
	private static final String TAG_I2C = "i2c";
	private static final String TAG_USART = "usart";
	private static final String TAG_SPI = "spi";
	private static final String TAG_USB = "usb";
	private static final String TAG_CAN = "can";

	private static final String TAG_POWER = "power";
	private static final String TAG_SUPPLY_VOLTAGE_8L = "supply_voltage_atmega8L";
	private static final String TAG_SUPPLY_VOLTAGE_8 = "supply_voltage_atmega8";
	private static final String TAG_POWER_CONSUMPTION_PARAMETERS = "power_consumption_parameters";
	private static final String TAG_POWER_CONSUMPTION_ACTIVE = "power_consumption_active";
	private static final String TAG_POWER_CONSUMPTION_IDLE = "power_consumption_idle";
	private static final String TAG_POWER_CONSUMPTION_POWER_DOWN = "power_consumption_power_down";

	private static final String TAG_SPEED_GRADES = "speed_grades";
	private static final String TAG_ATMEGA_8L = "atmega_8L";
	private static final String TAG_ATMEGA_8 = "atmega_8";

	// Strings for search options
	private String string_id;
	private String string_ver;
	private String string_brief_description;

	// Buttons
	Button Btngetdata;

	/**
	 * Reassigned in onCreate; onPostExecute fills it with one map per part, holding only id, ver
	 * and brief_description.
	 */
	ArrayList<HashMap<String, String>> avr_list = new ArrayList<HashMap<String, String>>();

	// TextView
	TextView ver;
	TextView brief_description;
	TextView item_id;

	JSONArray json_array = null;

	private Context context;
	JSONParser jsonParser;

	// Declare the variables to show the ListView
	private ListAdapter adapter;
	private ListView list;
	private ListView lv;
	private SearchView searchView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		avr_list = new ArrayList<HashMap<String, String>>();

		// Calling async task to get json
		new JSONParse().execute();

		// Get listview
		lv = getListView();
		// adapter is still unset here; a real adapter is attached in onPostExecute once the data
		// has been parsed.
		lv.setAdapter(adapter);
		// listening to single list item on click
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Take the last selected ATmega's id
				String selected_ver = ((TextView) view.findViewById(R.id.vers))
						.getText().toString();
				// hidden_id shows the part's id from the row map; that id is the key into b for
				// the part's details.
				String selected_id = ((TextView) view
						.findViewById(R.id.hidden_id)).getText().toString();

				// Starting new intent
				Intent in = new Intent(getApplicationContext(),
						SingleMenuItemActivity.class);
				in.putExtra(TAG_ID, selected_id);
				in.putExtra(TAG_VER, selected_ver);
				// Adds every part's array, not just the selected one, to the extras.
				in.putExtras(b);
				startActivity(in);
			}
		});

		lv.setTextFilterEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present
		getMenuInflater().inflate(R.menu.top_menu, menu);

		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

		searchView = (SearchView) menu.findItem(R.id.search_item)
				.getActionView();
		searchView
				.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		searchView.setSubmitButtonEnabled(true);
		searchView.setOnQueryTextListener(this);

		searchView.setQueryHint("atmega"); //Set the hint

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Before onPostExecute sets adapter, or when loading failed, there is nothing to filter;
		// filtering with an empty string brings back the full list.
		if(adapter == null){
			return true;
		}
		if(TextUtils.isEmpty(newText)){
			((SimpleAdapter) adapter).getFilter().filter("");
		}else{
			((SimpleAdapter) adapter).getFilter().filter(newText);
		}
		return true;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Als je van tekst veranderd, wordt het keyboard weer tevoorschijn geroepen, met dit statement voorkom je dat.
		searchView.clearFocus();
		// Returning false leaves the submit to the SearchView's default handling as well.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// The result of super is ignored; every item, recognised or not, is reported as handled.
		switch (item.getItemId()) {
		case R.id.atmega_family: 
			// User chose the "atmega_family" item, show the ATmegaFamily screen - show_atmega_family
			Intent in = new Intent(getApplicationContext(), ATmegaFamily.class);
			startActivity(in);
			break;

		case R.id.programming_debugging: 
			// User chose the "programming_debugging" item, show the Programming&Debugging screen - show_programming_debugging
			Intent in_1 = new Intent(getApplicationContext(), ProgrammingAndDebugging.class);
			startActivity(in_1);
			break;

		case R.id.about_application:
			// User chose the "about_application" item, show the AboutApplication screen
			Intent in_2 = new Intent(getApplicationContext(), AboutApplication.class);
			startActivity(in_2);
			break;

		default:
			// If we got here, the user's action was not recognized.
			break;
		}
		return true;
	}

	private boolean isOnline() {
		ConnectivityManager cm =
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// A null result means no active network; a connection still being set up already counts as
		// online.
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}

	public InputStream getJSONStream() {

		return getResources().openRawResource(R.raw.atmega);
	}

	/**
	 * Async task class to get json from URL or local file
	 * */
	private class JSONParse extends AsyncTask<String, String, JSONObject> {
		private ProgressDialog pDialog;

		/**
		 * Runs on the UI thread before doInBackground, so the views can be looked up and the
		 * dialog shown here.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Getting reference for TextView of headline, e.g. "atmega16_4M"
			ver = (TextView) findViewById(R.id.vers);
			brief_description = (TextView) findViewById(R.id.brief_description);
			item_id = (TextView) findViewById(R.id.hidden_id);

			// Showing progress dialog before loading data
			pDialog = new ProgressDialog(MainActivity.this);
			pDialog.setMessage("Getting Data ...");
			pDialog.setIndeterminate(false);
			// Cancelling only closes the dialog; the task keeps running and still fills the list.
			pDialog.setCancelable(true);
			pDialog.show();

		}

		@Override
		protected JSONObject doInBackground(String... args) {
			// Runs off the UI thread; the network check and the download or file read both happen
			// here.
			JSONObject jsonObj;

			jsonParser = new JSONParser();
			// Getting JSON from URL or local file
			if(isOnline()){
				jsonObj = jsonParser.getJSONFromUrl(url);
			}
			else {
				jsonObj = jsonParser.getJSONFromFile(getJSONStream());
			}
			return jsonObj;
		}

		@Override
		protected void onPostExecute(JSONObject jsonObj) {
			// Dismiss the progress dialog after receiving data
			pDialog.dismiss();
			// JSONParser gives null when the catalog can't be read; the list then stays empty.
			if(jsonObj == null){
				return;
			}

			// The dialog is closed before parsing, so it is gone even when a JSONException ends
			// the loop.
			try {
				// Getting JSON Array node
				json_array = jsonObj.getJSONArray(TAG_OS);

				// Looping through all items
				for (int i = 0; i < json_array.length(); i++) {
					// Every key read below is required; a missing one throws JSONException and
					// stops the loop, so later parts are not listed.
					JSONObject c = json_array.getJSONObject(i);

					// Storing each json item in variable
					string_id = c.getString(TAG_ID);
					string_ver = c.getString(TAG_VER);
					string_brief_description = c.getString(TAG_BRIEF_DESCRIPTION);

					// memory is JSON Object
					JSONObject memory = c.getJSONObject(TAG_MEMORY);
					String string_flash_memory = memory.getString(TAG_FLASH_MEMORY);
					String string_ram_memory = memory.getString(TAG_RAM_MEMORY);
					String string_eeprom_memory = memory.getString(TAG_EEPROM_MEMORY);

					// pinouts is JSON Object
					JSONObject pinouts = c.getJSONObject(TAG_PINOUTS);
					String string_all_pins = pinouts.getString(TAG_ALL_PINS);
					String string_io_pins = pinouts.getString(TAG_IO_PINS);

					// peripherals is JSON Object
					JSONObject peripherals = c.getJSONObject(TAG_PERIPHERALS);
					String string_timers_8bit = peripherals.getString(TAG_TIMERS8BIT);
					String string_timers_16bit = peripherals.getString(TAG_TIMERS16BIT);
					String string_pwm = peripherals.getString(TAG_PWM);
					String string_adc8bit = peripherals.getString(TAG_ADC8BIT);
					String string_adc10bit = peripherals.getString(TAG_ADC10BIT);
					String string_i2c = peripherals.getString(TAG_I2C);
					String string_usart = peripherals.getString(TAG_USART);
					String string_spi = peripherals.getString(TAG_SPI);
					String string_usb = peripherals.getString(TAG_USB);
					String string_can = peripherals.getString(TAG_CAN);

					// power is JSON Object
					JSONObject power = c.getJSONObject(TAG_POWER);
					String string_supply_voltage_atmega8L = power.getString(TAG_SUPPLY_VOLTAGE_8L);
					String string_supply_voltage_atmega8 = power.getString(TAG_SUPPLY_VOLTAGE_8);
					String string_power_consumption_parameters = power.getString(TAG_POWER_CONSUMPTION_PARAMETERS);
					String string_power_consumption_active = power.getString(TAG_POWER_CONSUMPTION_ACTIVE);
					String string_power_consumption_idle = power.getString(TAG_POWER_CONSUMPTION_IDLE);
					String string_power_consumption_power_down = power.getString(TAG_POWER_CONSUMPTION_POWER_DOWN);

					// speed_grades is JSON Object
					JSONObject speed_grades = c.getJSONObject(TAG_SPEED_GRADES);
					String string_speed_atmega8L = speed_grades.getString(TAG_ATMEGA_8L);
					String string_speed_atmega8 = speed_grades.getString(TAG_ATMEGA_8);

					// tmp hashmap for single item
					HashMap<String, String> map = new HashMap<String, String>();

					// adding each child node to HashMap key => value
					map.put(TAG_ID, string_id);
					map.put(TAG_VER, string_ver);
					// The bundle array always has 23 entries in a fixed order: 0-2 memory, 3-4
					// pinouts, 5-14 peripherals, 15-20 power, 21-22 speed grades. Any reader must
					// use these positions. A repeated id overwrites the earlier array.
					map.put(TAG_BRIEF_DESCRIPTION, string_brief_description);
					// Put to the bundle
					b.putStringArray(string_id, new String[]{ string_flash_memory, string_ram_memory, string_eeprom_memory, 
							string_all_pins, string_io_pins, 
							string_timers_8bit, string_timers_16bit, string_pwm, string_adc8bit, string_adc10bit, string_i2c, string_usart, string_spi, string_usb, string_can,
							string_supply_voltage_atmega8L, string_supply_voltage_atmega8, string_power_consumption_parameters, string_power_consumption_active, string_power_consumption_idle, string_power_consumption_power_down,
							string_speed_atmega8L, string_speed_atmega8 });

					// adding item to AVR list
					avr_list.add(map);

					// Get listview
					list = getListView();

					// Update ListAdapter
					adapter = new SimpleAdapter(MainActivity.this, avr_list,
							R.layout.all_items_list, new String[] { TAG_VER, TAG_BRIEF_DESCRIPTION, TAG_ID }, 
							new int[] { R.id.vers, R.id.brief_description, R.id.hidden_id});
					// The adapter is rebuilt on every item, so parts parsed before an exception
					// stay visible. The from keys map in order to vers, brief_description and
					// hidden_id.
					setListAdapter(adapter);
					list.setAdapter(adapter);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
