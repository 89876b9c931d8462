/*
 * Binds the repeat dialog layout. inflate expands dialog_task_repeat without a parent, finds the
 * cancel and done actions, the repeat list, the repeat switch and the title by id, and passes them
 * with the LinearLayout root to the constructor. root and checkBox are final aliases of rootView
 * and repeatSwitch, giving the same objects under a second name.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.R;

import viewutils.ViewFinder;

public final class DialogTaskRepeatBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final TextView actionDone;

  @NonNull
  public final RecyclerView repeatList;

  @NonNull
  public final Switch repeatSwitch;

  @NonNull
  public final TextView title;

  /** root and checkBox (the repeat switch) as the dialog and its done listener read them. */
  public final LinearLayout root;
  public final Switch checkBox;


  public DialogTaskRepeatBinding(@NonNull LinearLayout rootView, @NonNull TextView actionCancel,
      @NonNull TextView actionDone, @NonNull RecyclerView repeatList,
      @NonNull Switch repeatSwitch, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionDone = actionDone;
    this.repeatList = repeatList;
    this.repeatSwitch = repeatSwitch;
    this.title = title;
    this.root = rootView;
    this.checkBox = repeatSwitch;
  }

  @NonNull
  public static DialogTaskRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_task_repeat, null, false);
    // id records the lookup in progress, so the exception after the block names the first missing
    // child.
    int id;
    missingId: {
      id = R.id.actionCancel;
      TextView actionCancel = (TextView) ViewFinder.findChildViewById(R.id.actionCancel, rootView);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.actionDone;
      TextView actionDone = (TextView) ViewFinder.findChildViewById(R.id.actionDone, rootView);
      if (actionDone == null) {
        break missingId;
      }

      // The layout ids differ from the field names: rvRepeat feeds repeatList, switchRepeat feeds
      // repeatSwitch and tvTitle feeds title.
      id = R.id.rvRepeat;
      RecyclerView repeatList = (RecyclerView) ViewFinder.findChildViewById(R.id.rvRepeat, rootView);
      if (repeatList == null) {
        break missingId;
      }

      id = R.id.switchRepeat;
      Switch repeatSwitch = (Switch) ViewFinder.findChildViewById(R.id.switchRepeat, rootView);
      if (repeatSwitch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, rootView);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new DialogTaskRepeatBinding((LinearLayout) rootView, actionCancel, actionDone,
          repeatList, repeatSwitch, title);
    }
    // Reached only through a break; the message ends with the missing id's resource name, for
    // example tvTitle when the layout lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
