/*
 * Resolves attributes through the context theme's resolveAttribute, so each lookup sees whatever
 * theme the given context or view carries. findThemeAttributeByName, findViewThemeAttribute and
 * getBoolean all start from findThemeAttribute.
 */
package app.theme;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Looks up attributes in the current theme. findThemeAttribute gives null when the theme lacks
 * the attribute; the ByName and View forms throw instead, naming what was missing.
 */
public class ThemeAttributes {

    @Nullable
    public static TypedValue findThemeAttribute(@NonNull Context context, @AttrRes int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows resource references, so the returned value is the final one rather
        // than a reference to another resource.
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value;
        }
        return null;
    }

    @NonNull
    public static TypedValue findThemeAttributeByName(@NonNull Context context, @AttrRes int attr, @NonNull String name) {
        TypedValue value = findThemeAttribute(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(String.format(
                    "%s requires a value for the %s attribute to be set in your app theme.",
                    name, context.getResources().getResourceName(attr)));
        }
        return value;
    }

    @NonNull
    public static TypedValue findViewThemeAttribute(@NonNull View view, @AttrRes int attr) {
        // The view's canonical class name goes into the error text, so the message says which view
        // needed the attribute.
        return findThemeAttributeByName(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    public static boolean getBoolean(@NonNull Context context, @AttrRes int attr, boolean defaultValue) {
        TypedValue value = findThemeAttribute(context, attr);
        // Only a boolean-typed value counts: data 0 is false and any other value is true. An unset
        // attribute or a value of another type gives defaultValue.
        return value != null && value.type == TypedValue.TYPE_INT_BOOLEAN ? value.data != 0 : defaultValue;
    }
}
