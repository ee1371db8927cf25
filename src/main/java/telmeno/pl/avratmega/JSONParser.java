/*
 * Both paths end in the same reader, which loads the whole stream into memory, decodes it as UTF-8
 * and builds one JSONObject. The URL path only opens an HTTP connection and hands its body stream
 * to that reader.
 */
package telmeno.pl.avratmega;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the catalog's JSON object from the catalog server or from a stream. Either returns null
 * when the catalog can't be read or parsed.
 */
public class JSONParser {

	// HTTP GET of url, the body parsed as JSON
	public JSONObject getJSONFromUrl(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try {
				// The body is fully read and parsed before finally runs, so disconnecting cannot
				// cut the read short.
				return getJSONFromFile(connection.getInputStream());
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	// The stream read as UTF-8 and parsed as JSON
	public JSONObject getJSONFromFile(InputStream json_stream) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Copies in 8 KB chunks until read returns -1. An empty stream gives an empty string,
			// which JSONObject rejects, so the method returns null.
			for (int n; (n = json_stream.read(buffer)) != -1;) {
				bytes.write(buffer, 0, n);
			}
			json_stream.close();
			return new JSONObject(bytes.toString("UTF-8"));
		} catch (IOException | JSONException e) {
			e.printStackTrace();
			return null;
		}
	}
}
