/*
 * Gson model of an API error body holding only its "type" key, which ApiErrorConverter hands to a
 * mapper; equality, hash and toString all depend on type alone.
 */
package app.api.error;

import com.google.gson.annotations.SerializedName;

import androidx.databinding.g_2;

public final class ApiError{
	@SerializedName("type")
	private String type;

	public final String getType(){
		return type;
	}

	@Override
	public boolean equals(Object other){
		if(this == other) return true;
		if(!(other instanceof ApiError)) return false;
		ApiError that = (ApiError) other;
		if(!com.afollestad.materialdialogs.utils.a_2.g(type, that.type)) return false;
		return true;
	}

	@Override
	public int hashCode(){
		return type.hashCode();
	}

	@Override
	public String toString(){
		return g_2.c("ApiError(type=", type, ")");
	}
}
