/*
 * Checks the rows of MainActivity's list against catalog JSON. Expected rows come from reading the
 * bundled catalog file directly; actual rows come from the text each row view shows. Online tests
 * run the stub server in a separate JVM on a temp file and point MainActivity's static url field
 * at it by reflection. The @After hook kills that process.
 */
package telmeno.pl.avratmega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

/** Jobs 1-3: the parts list from the bundled catalog and from the catalog server, and its search. */
public class CatalogTest extends AppTest {

	private Process server;

	@After
	public void stopServer() {
		// Tests that never serve leave server null.
		if (server != null) {
			server.destroy();
		}
	}

	@Test
	public void offlineListsEveryPartOfTheBundledCatalog() throws Exception {
		assertEquals(listed(catalog()), shown(launch(false)));
	}

	@Test
	public void onlineListsThePartsThatTheServerServes() throws Exception {
		JSONArray parts = catalog();
		// Parts 3 and 1 in that order, so the test proves the list follows the served data and its
		// order, not the bundled catalog.
		JSONArray served = new JSONArray().put(parts.get(3)).put(parts.get(1));
		serve(served);
		assertEquals(listed(served), shown(launch(true)));
	}

	@Test
	public void partWithAMissingKeyEndsTheList() throws Exception {
		JSONArray parts = catalog();
		// Part 1 is rebuilt from its string form, a deep copy, so removing a key leaves the shared
		// catalog objects untouched.
		JSONArray served = new JSONArray().put(parts.get(0)).put(new JSONObject(parts.get(1).toString()));
		served.getJSONObject(1).getJSONObject("power").remove("power_consumption_idle");
		serve(served);
		// Only part 0 is expected: the part missing a key and anything after it are dropped.
		assertEquals(listed(new JSONArray().put(parts.get(0))), shown(launch(true)));
	}

	@Test
	public void searchNarrowsTheListAndEmptyTextBringsItAllBack() throws Exception {
		MainActivity main = launch(false);
		JSONArray parts = catalog();
		int all = rows(main);
		SearchView search = searchView(main);

		search.setQuery("atmega32", false);
		// Filtering may finish after setQuery returns, hence waitFor. Part 3 is ATmega328, so a
		// lowercase query matches as a substring regardless of case.
		waitFor(() -> rows(main) == 2);
		assertEquals(listed(new JSONArray().put(parts.get(2)).put(parts.get(3))), shown(main));

		search.setQuery("xmega", false);
		waitFor(() -> rows(main) == 0);

		// Empty text must restore exactly the original row count.
		search.setQuery("", false);
		waitFor(() -> rows(main) == all);

		search.setIconified(false);
		assertTrue(search.hasFocus());
		// Submitting the query (true) must clear the search view's focus.
		search.setQuery("atmega8", true);
		assertFalse(search.hasFocus());
	}

	@Test
	public void unreachableServerListsNothingAndSearchKeepsRunning() throws Exception {
		// Binding port 0 and closing it yields a port with nothing listening, so the app's
		// connection is refused.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		pointAt("http://127.0.0.1:" + closed.getLocalPort() + "/android/atmega.json");
		MainActivity main = launch(true);
		// Searching an empty list must not throw.
		searchView(main).setQuery("atmega8", false);
		idle();
		assertEquals(0, rows(main));
	}

	static SearchView searchView(MainActivity main) {
		return (SearchView) shadowOf(main).getOptionsMenu().findItem(R.id.search_item).getActionView();
	}

	static JSONArray catalog() throws Exception {
		// Relative to the working directory, which must be the module root.
		return new JSONObject(Files.readString(Path.of("src/main/res/raw/atmega.json")))
				.getJSONArray("android");
	}

	/** Rows as "ver: brief_description". */
	static List<String> listed(JSONArray parts) throws Exception {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < parts.length(); i++) {
			JSONObject part = parts.getJSONObject(i);
			rows.add(part.getString("ver") + ": " + part.getString("brief_description"));
		}
		return rows;
	}

	static List<String> shown(MainActivity main) {
		ListView list = main.findViewById(android.R.id.list);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) {
			// Asks the adapter for a fresh row view instead of reading on-screen children, so
			// every row counts, even ones not laid out.
			View row = list.getAdapter().getView(i, null, list);
			rows.add(((TextView) row.findViewById(R.id.vers)).getText() + ": "
					+ ((TextView) row.findViewById(R.id.brief_description)).getText());
		}
		return rows;
	}

	/** Starts the catalog server stand-in on a free port and points MainActivity at it. */
	private void serve(JSONArray parts) throws Exception {
		File file = File.createTempFile("catalog", ".json");
		file.deleteOnExit();
		Files.writeString(file.toPath(), new JSONObject().put("android", parts).toString());
		// Runs the stub's single source file directly with this JDK's java. Port 0 lets it pick a
		// free port.
		server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"stubs/CatalogServer.java", "0", file.getPath()).redirectErrorStream(true).start();
		// The server's first output line is its URL. Errors are merged into the same stream, so a
		// failed start shows up in the assertion message.
		String url = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8))
				.readLine();
		assertTrue(url, url.startsWith("http://127.0.0.1:"));
		pointAt(url);
	}

	private static void pointAt(String url) throws Exception {
		Field field = MainActivity.class.getDeclaredField("url");
		field.setAccessible(true);
		// url is static, so the field is set with a null target.
		field.set(null, url);
	}
}
