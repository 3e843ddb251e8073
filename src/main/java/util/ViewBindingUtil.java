package util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ixtero.android.common.base.BindingAdapter;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the view binding of a BindingAdapter row. The binding class is the adapter's type
 * argument VB (e.g. FooAdapter extends BindingAdapter&lt;Foo, FooItemBinding&gt;), found by
 * reflection on the adapter's class and its superclasses; its static
 * inflate(LayoutInflater, ViewGroup, boolean) is called with attachToParent false.
 */
public class ViewBindingUtil {

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflate(BindingAdapter<?, VB> adapter, ViewGroup parent) {
        Class<?> bindingClass = findBindingClass(adapter.getClass());
        if (bindingClass == null) {
            throw new IllegalStateException("No ViewBinding type argument on " + adapter.getClass().getName());
        }
        try {
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (VB) inflate.invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    /** The first ViewBinding class among the type arguments, walking up from the adapter's class. */
    private static Class<?> findBindingClass(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return null;
    }
}
