package app.converter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Base of the Room converters that store a list as a JSON string; subclasses name the element type
 * as the type argument.
 */
public abstract class BaseListConverter<T> {

    /**
     * The Gson type List&lt;T&gt; of the subclass's element type.
     */
    public final Type getType() {
        Type element = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return TypeToken.getParameterized(List.class, element).getType();
    }
}
