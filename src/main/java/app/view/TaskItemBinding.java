/*
 * Binds the views of the task item layout. inflate creates the row from its layout resource and
 * looks up nine required children by id in a fixed order, passing them to the constructor only
 * when every lookup succeeds. A null result ends the chain and throws a NullPointerException
 * carrying that view's resource name. A renamed or removed id therefore fails at inflation.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.CircleProgressBar;
import viewutils.ViewFinder;

public final class TaskItemBinding {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final FrameLayout countLayout;

	@NonNull
	public final LinearLayout colorLayout;

	@NonNull
	public final RecyclerView subTaskList;

	@NonNull
	public final ImageView deleteButton;
	@NonNull
	public final ImageView editButton;
	@NonNull
	public final CircleProgressBar progressBar;

	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView timeText;
	@NonNull
	public final TextView countText;

	/**
	 * Parameter names follow layout ids: pieView is the circle progress bar, setCount becomes
	 * countText, llCount becomes countLayout and llTaskColor becomes colorLayout.
	 */
	public TaskItemBinding(@NonNull LinearLayout root,
							@NonNull CircleProgressBar pieView, @NonNull ImageView ivDelete,
							@NonNull ImageView ivEdit, @NonNull FrameLayout llCount,
							@NonNull LinearLayout llTaskColor, @NonNull TextView setCount,
							@NonNull RecyclerView subTaskList, @NonNull TextView taskName,
							@NonNull TextView taskTime) {
		this.root = root;
		this.progressBar = pieView;
		this.deleteButton = ivDelete;
		this.editButton = ivEdit;
		this.countLayout = llCount;
		this.colorLayout = llTaskColor;
		this.countText = setCount;
		this.subTaskList = subTaskList;
		this.nameText = taskName;
		this.timeText = taskTime;
	}

	@NonNull
	public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
		View root = inflater.inflate(R.layout.item_task_all, parent, false);
		// id tracks the lookup in progress so the throw can name it. For example, if llCount is
		// missing, the first three lookups succeed, id is R.id.llCount when its check fails, and
		// the message ends with that id's resource name.
		int id;
		id = R.id.circleProgressBar;
		// A view found under this id but of another class throws ClassCastException here instead
		// of the missing-view exception.
		CircleProgressBar pieView = (CircleProgressBar) ViewFinder.findChildViewById(id, root);
		if (pieView != null) {
			id = R.id.ivDelete;
			ImageView ivDelete = (ImageView) ViewFinder.findChildViewById(id, root);
			if (ivDelete != null) {
				id = R.id.ivEdit;
				ImageView ivEdit = (ImageView) ViewFinder.findChildViewById(id, root);
				if (ivEdit != null) {
					id = R.id.llCount;
					FrameLayout llCount = (FrameLayout) ViewFinder.findChildViewById(id, root);
					if (llCount != null) {
						id = R.id.llTaskColor;
						LinearLayout llTaskColor = (LinearLayout) ViewFinder.findChildViewById(id, root);
						if (llTaskColor != null) {
							id = R.id.setCount;
							TextView setCount = (TextView) ViewFinder.findChildViewById(id, root);
							if (setCount != null) {
								id = R.id.subTaskList;
								RecyclerView subTaskList = (RecyclerView) ViewFinder.findChildViewById(id, root);
								if (subTaskList != null) {
									id = R.id.taskName;
									TextView taskName = (TextView) ViewFinder.findChildViewById(id, root);
									if (taskName != null) {
										id = R.id.taskTime;
										TextView taskTime = (TextView) ViewFinder.findChildViewById(id, root);
										if (taskTime != null) {
											// The cast needs the layout's root element to be a
											// LinearLayout.
											return new TaskItemBinding((LinearLayout) root, pieView, ivDelete,
													ivEdit, llCount, llTaskColor, setCount, subTaskList,
													taskName, taskTime);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only after a null lookup; getResourceName turns the numeric id into a readable
		// name for the message.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
