package fr.solsalia.android.albumcoverquiz;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Reads and writes JSON through Gson: lists of T from the raw resources, and the saved game.
 */
public class JSON<T> {

	private static final Gson gson = new Gson();

	private final Class<T> type;

	public JSON(Class<T> type) {
		this.type = type;
	}

	/**
	 * Reads a JSON array of T.
	 */
	public List<T> getList(InputStream in) {
		return gson.fromJson(new InputStreamReader(in),
				TypeToken.getParameterized(List.class, type).getType());
	}

	public static String stringify(Object o) {
		return gson.toJson(o);
	}

	public static <T> T parseJSON(String json, Class<T> type) {
		return gson.fromJson(json, type);
	}
}
