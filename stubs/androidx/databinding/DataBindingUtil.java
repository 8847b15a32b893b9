/*
 * Stand-in for the data binding runtime's DataBindingUtil, which no registry here serves. It
 * inflates a layout and binds it to the class that data binding names after it: layout_loader in
 * package P gives P.databinding.LayoutLoaderBinding, made with its (View root) constructor.
 */
package androidx.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Always binds only the last child added, whereas the library binds every added view when
        // a layout adds more than one.
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        Resources resources = inflater.getContext().getResources();
        StringBuilder name = new StringBuilder(resources.getResourcePackageName(layoutId)).append(".databinding.");
        for (String part : resources.getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            @SuppressWarnings("unchecked")
            T binding = (T) Class.forName(name.append("Binding").toString())
                    .getConstructor(View.class).newInstance(root);
            return binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding class for layout " + layoutId, e);
        }
    }
}
