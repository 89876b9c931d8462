/*
 * Holds either the eight views of an edit layout with three radio buttons, found by bind, or a set
 * of calendar style objects read by the Context constructor from the theme's
 * materialCalendarStyle. In the style form, each Object field takes the result of a_2.a for one
 * styleable index, and radioGroup holds a Paint filled with the style's default fill color. The
 * field names therefore only match the view form. Callers must know which constructor built an
 * instance before casting a field.
 */
package app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

import com.ralrazo.reminder.event.businesscalendars.R;

import viewutils.ViewFinder;

/**
 * Holds the views of a layout; the Context constructor reuses the fields for
 * calendar item styles and a paint.
 */
public final class CalendarStyleHolder {

    /**
     * Object-typed so either constructor can fill it; in the view form this is the
     * ConstraintLayout root.
     */
    public final Object root;

    public final Object radioButton3;

    public final Object editImage;

    public final Object imgCloseMessage;

    public final Object editText;

    public final Object radioButton1;

    public final Object radioButton2;

    public final Object radioGroup;

    public CalendarStyleHolder(ConstraintLayout root,
        ImageView editImage, EditText editText, ImageView imgCloseMessage,
        RadioButton radioButton1, RadioButton radioButton2,
        RadioButton radioButton3, RadioGroup radioGroup) {
      this.root = root;
      this.editImage = editImage;
      this.editText = editText;
      this.imgCloseMessage = imgCloseMessage;
      this.radioButton1 = radioButton1;
      this.radioButton2 = radioButton2;
      this.radioButton3 = radioButton3;
      this.radioGroup = radioGroup;
    }

    public CalendarStyleHolder(Context context) {
        // resolveOrThrow throws an exception naming MaterialCalendar when the theme lacks
        // materialCalendarStyle. This constructor therefore needs a context themed for the
        // Material date picker.
        TypedArray typedArrayDayCalendarItemStyle = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), com.google.android.material.R.styleable.MaterialCalendar);

        // getResourceId returns 0 when an index is unset, and a_2.a receives that id as is. The
        // indices select MaterialCalendar styleable entries, and the read order does not matter
        // since the array is only read.
        root = com.google.android.material.datepicker.a_2.a(context, typedArrayDayCalendarItemStyle.getResourceId(3, 0));
        radioButton3 = com.google.android.material.datepicker.a_2.a(context, typedArrayDayCalendarItemStyle.getResourceId(1, 0));
        editImage = com.google.android.material.datepicker.a_2.a(context, typedArrayDayCalendarItemStyle.getResourceId(2, 0));
        imgCloseMessage = com.google.android.material.datepicker.a_2.a(context, typedArrayDayCalendarItemStyle.getResourceId(4, 0));
        // Only the default color of this list reaches the paint below; per-state colors are not
        // used.
        ColorStateList fillColor = MaterialResources.getColorStateList(context, typedArrayDayCalendarItemStyle, 6);
        editText = com.google.android.material.datepicker.a_2.a(context, typedArrayDayCalendarItemStyle.getResourceId(8, 0));
        radioButton1 = com.google.android.material.datepicker.a_2.a(context, typedArrayDayCalendarItemStyle.getResourceId(7, 0));
        radioButton2 = com.google.android.material.datepicker.a_2.a(context, typedArrayDayCalendarItemStyle.getResourceId(9, 0));
        // In this form radioGroup holds a Paint, not a view.
        radioGroup = new Paint();
        ((Paint) radioGroup).setColor(fillColor.getDefaultColor());
        // The TypedArray must be recycled after the last read and not touched afterwards, so this
        // stays the final step.
        typedArrayDayCalendarItemStyle.recycle();
    }

    /**
     * Looks up the seven children in a fixed order, and id holds the id being checked so the
     * exception after the block names the first missing view. For example, if radioButton2 is
     * missing, radioButton3 and radioGroup are never searched.
     */
    public static CalendarStyleHolder bind(View rootView) {
      int id;
      missingId: {
        id = R.id.editImage;
        ImageView editImage = (ImageView) ViewFinder.findChildViewById(R.id.editImage, rootView);
        if (editImage == null) {
          break missingId;
        }

        id = R.id.editText;
        EditText editText = (EditText) ViewFinder.findChildViewById(R.id.editText, rootView);
        if (editText == null) {
          break missingId;
        }

        id = R.id.imgCloseMessage;
        ImageView imgCloseMessage = (ImageView) ViewFinder.findChildViewById(R.id.imgCloseMessage, rootView);
        if (imgCloseMessage == null) {
          break missingId;
        }

        id = R.id.radioButton1;
        RadioButton radioButton1 = (RadioButton) ViewFinder.findChildViewById(R.id.radioButton1, rootView);
        if (radioButton1 == null) {
          break missingId;
        }

        id = R.id.radioButton2;
        RadioButton radioButton2 = (RadioButton) ViewFinder.findChildViewById(R.id.radioButton2, rootView);
        if (radioButton2 == null) {
          break missingId;
        }

        id = R.id.radioButton3;
        RadioButton radioButton3 = (RadioButton) ViewFinder.findChildViewById(R.id.radioButton3, rootView);
        if (radioButton3 == null) {
          break missingId;
        }

        id = R.id.radioGroup;
        RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(R.id.radioGroup, rootView);
        if (radioGroup == null) {
          break missingId;
        }

        // The cast assumes the passed root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new CalendarStyleHolder((ConstraintLayout) rootView, editImage, editText,
            imgCloseMessage, radioButton1, radioButton2, radioButton3,
            radioGroup);
      }
      // getResourceName turns the numeric id into its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
