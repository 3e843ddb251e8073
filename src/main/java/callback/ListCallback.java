package callback;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * A cmd whose "data" is a JSON array of T.
 */
public abstract class ListCallback<T> extends ResponseCallback<ArrayList<T>> {

    @Override
    protected Type getResponseType() {
        return TypeToken.getParameterized(ArrayList.class, typeArgument(ListCallback.class, Object.class)).getType();
    }
}
