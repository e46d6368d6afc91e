/*
 * Holds unrelated helpers in one singleton. Two static methods select and read a
 * LabeledRadioButtonView's choice through the tags on its radio buttons. An error reporter for
 * Kotlin reflection turns both reported problems into IllegalStateException. A Gson object
 * constructor supplies empty sets. checkRadioByTag and getCheckedTag work as a pair: tags set on
 * the buttons map enum values to buttons both ways.
 */
package app.ui.widget;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.view.ViewGroupKt;

import com.google.gson.internal.ObjectConstructor;
import com.telnodor.fismobile.view.LabeledRadioButtonView;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class RadioTagHelper implements ObjectConstructor, ErrorReporter {
    public static final RadioTagHelper INSTANCE = new RadioTagHelper();

    // Checks the radio button whose tag equals the given enum value.
    public static final void checkRadioByTag(LabeledRadioButtonView radioGroupView, Enum tag) {
        Object obj;
        RadioGroup radioGroup = radioGroupView.getBinding().radioGroup;
        Iterator<View> iterator = ViewGroupKt.iterator(radioGroup);
        while (true) {
            // The loop stops at the first child whose tag equals the enum. If none matches, obj
            // ends as null and the instanceof check below does nothing.
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            if (Objects.equals(((View) obj).getTag(), tag)) {
                break;
            }
        }
        View radioView = (View) obj;
        // Children that are not RadioButton are skipped even when their tag matches.
        if (radioView instanceof RadioButton) {
            RadioButton radioButton = (RadioButton) radioView;
            if (!radioButton.isChecked()) {
                radioButton.setChecked(true);
            }
        }
    }

    public static final Object getCheckedTag(LabeledRadioButtonView view) {
        // Expects a checked button: the group's checked id is looked up among its children and
        // that button's tag is returned.
        return ((RadioButton) view.getBinding().radioGroup.findViewById(view.getBinding().radioGroup.getCheckedRadioButtonId())).getTag();
    }

    @Override
    public void reportIncompleteHierarchy(ClassDescriptor descriptor, List arrayList) {
        StringBuilder message = new StringBuilder("Incomplete hierarchy for class ");
        message.append(descriptor.getName());
        message.append(", unresolved classes ");
        message.append(arrayList);
        // The message names the class and lists the unresolved classes. The report always ends in
        // an exception.
        throw new IllegalStateException(message.toString());
    }

    @Override
    public void reportCannotInferVisibility(CallableMemberDescriptor descriptor) {
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public Object construct() {
        // Each call returns a new empty set, so sets built by Gson keep their elements in
        // insertion order.
        return new LinkedHashSet();
    }
}
