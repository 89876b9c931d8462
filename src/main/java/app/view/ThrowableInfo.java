package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.stacktrace.StackTraceTrimmer;

import com.ralrazo.reminder.event.businesscalendars.R;

import viewutils.ViewFinder;

/**
 * Holds either the views of a list item layout or the data of a throwable and its causes.
 */
public final class ThrowableInfo {
  /**
   * Tells which constructor filled the fields: 3 for a throwable, 2 for the list item views,
   * otherwise the value passed in. Check it before casting any Object field.
   */
  public final int variant;

  public final Object rootOrMessage;

  public final Object addOrStackTrace;

  public final Object cancelOrClassName;

  public final Object checkOrCause;

  /** The item views under the names their adapters read: sub-task rows and holiday rows. */
  public Object stackTrace, subTaskInput, className, cause, imageView, iconView, textView;

  /**
   * Note the argument order: cancel comes before add here, while the four-argument constructor
   * takes add first.
   */
  public ThrowableInfo(LinearLayout rootView, ImageView cancelSubtask,
      View addSubtask, TextView checkSubtask, int variant) {
    this.variant = variant;
    this.rootOrMessage = rootView;
    this.cancelOrClassName = cancelSubtask;
    this.addOrStackTrace = addSubtask;
    this.checkOrCause = checkSubtask;
    this.iconView = cancelSubtask;
    this.imageView = addSubtask;
    this.textView = checkSubtask;
  }

  /**
   * Builds one record per throwable in the cause chain. checkOrCause links to the next record and
   * is null at the last cause.
   */
  public ThrowableInfo(Throwable throwable, StackTraceTrimmer stackTraceTrimmer) {
    variant = 3;
    // Can be null when the throwable has no message.
    rootOrMessage = throwable.getLocalizedMessage();
    cancelOrClassName = throwable.getClass().getName();
    addOrStackTrace = stackTraceTrimmer.trim(throwable.getStackTrace());

    Throwable cause = throwable.getCause();
    checkOrCause = cause != null ? new ThrowableInfo(cause, stackTraceTrimmer) : null;
  }

  public ThrowableInfo(LinearLayout rootView, EditText addSubtask,
      ImageView cancelSubtask, ImageView checkSubtask) {
    variant = 2;
    this.rootOrMessage = rootView;
    this.addOrStackTrace = addSubtask;
    this.cancelOrClassName = cancelSubtask;
    this.checkOrCause = checkSubtask;
    this.stackTrace = this.subTaskInput = addSubtask;
    this.className = cancelSubtask;
    this.cause = checkSubtask;
  }

  public static ThrowableInfo inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing parent supplies its layout params without attaching the view. The caller, such as a
    // list adapter, adds the view later.
    View rootView = inflater.inflate(R.layout.list_item_sub_task, parent, false);
    int id;
    missingId: {
      id = R.id.addSubtask;
      EditText addSubtask = (EditText) ViewFinder.findChildViewById(R.id.addSubtask, rootView);
      if (addSubtask == null) {
        break missingId;
      }

      id = R.id.cancelSubtask;
      ImageView cancelSubtask = (ImageView) ViewFinder.findChildViewById(R.id.cancelSubtask, rootView);
      if (cancelSubtask == null) {
        break missingId;
      }

      id = R.id.checkSubtask;
      ImageView checkSubtask = (ImageView) ViewFinder.findChildViewById(R.id.checkSubtask, rootView);
      if (checkSubtask == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ThrowableInfo((LinearLayout) rootView, addSubtask, cancelSubtask,
          checkSubtask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Every branch casts rootOrMessage to LinearLayout. Call this only on view variants: for variant
   * 3 the field holds the message String.
   */
  public final LinearLayout getRoot() {
    switch (variant) {
      case 0:
        return (LinearLayout) rootOrMessage;
      case 1:
        return (LinearLayout) rootOrMessage;
      default:
        return (LinearLayout) rootOrMessage;
    }
  }
}
