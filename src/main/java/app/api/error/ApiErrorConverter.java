/*
 * Turns a failed Retrofit response into an exception that it returns rather than throws. It reads
 * the error body as text, parses it into ApiError with Gson and, on success, passes the error type
 * and an HttpException wrapping the response to the caller's mapper; otherwise it returns a
 * CoreRuntimeException.
 */
package app.api.error;

import androidx.fragment.app.l_2;

import com.google.gson.Gson;

import okio.BufferedSource;

import java.nio.charset.Charset;

import kotlin.jvm.functions.Function2;

import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import okhttp3.internal.Util;

import kotlin.io.CloseableKt;

import ua.com.wl.dlp.domain.exceptions.CoreRuntimeException;
import ua.com.wl.dlp.domain.exceptions.api.ApiException;

public final class ApiErrorConverter{
	public final Gson gson;

	public ApiErrorConverter(Gson gson){
		this.gson = gson;
	}

	public final <T extends ApiException> Throwable toApiException(
			Response<?> response,
			final Function2<? super String, ? super Throwable, ? extends T> mapper
	){
		HttpException cause = new HttpException(response);

		ApiError error = null;

		try{
			Gson gson = this.gson;
			ResponseBody errorBody = response.errorBody();
			String string = null;
			if(errorBody != null){
				BufferedSource source = errorBody.source();
				Throwable failure = null;
				try{
					MediaType contentType = errorBody.contentType();
					Charset charset;
					// The charset comes from the body's Content-Type and falls back to UTF-8;
					// readBomAsCharset then lets a byte order mark override it.
					if(contentType == null || (charset = contentType.charset(Charsets.UTF_8)) == null)
						charset = Charsets.UTF_8;
					string = source.readString(Util.readBomAsCharset(source, charset));
				}catch(Throwable t){
					failure = t;
					throw t;
				}finally{
					// Closes the source, keeping a failure from reading as the primary one
					CloseableKt.closeFinally(source, failure);
				}
			}
			// Any read or parse failure is swallowed below, leaving error null so the fallback
			// exception is chosen; with no body, the string stays null and Gson returns null too.
			error = gson.fromJson(string, ApiError.class);
		}catch(Exception ignored){}

		return (error != null
				? mapper.invoke(error.getType(), cause)
				: new CoreRuntimeException(
						l_2.f(ApiErrorConverter.class.getName(), ": could not unmarshall response error body"), null));
	}
}
