/*
 * Builds a chain of provider objects from one module object, or, in the second constructor, stores
 * five layout views in the same five fields. The first constructor wraps the module once and
 * passes that wrapper to every source. Each source goes through CachedSource.of, and the returned
 * object is what is stored and passed on to later sources.
 */
package app.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zipoapps.ads.PhShimmerBannerAdView;

import factories.UseCaseFactory;
import inject.CachedSource;
import inject.InstanceSource;

public final class DependencyGraph {

	public final Object sessionProvider;
	public final Object databaseProvider;
	public final Object lifecycleProvider;
	public final Object repositoryProvider;
	public final Object useCaseProvider;

	public DependencyGraph(com.google.android.material.internal.q_2 module) {
		com.google.android.play.core.appupdate.f_2 appModule3 = new com.google.android.play.core.appupdate.f_2(module);

		sessionProvider = CachedSource.of(
				new com.google.android.material.internal.q_2(appModule3, 3)
		);

		// The database source takes the session source, so sessionProvider must be assigned before
		// this line, as Java's definite-assignment rule for final fields requires.
		databaseProvider = CachedSource.of(
				new androidx.room.j_2(appModule3,
						sessionProvider)
		);

		lifecycleProvider = CachedSource.of(
				new androidx.lifecycle.x_2(appModule3)
		);

		AppUpdateManagerProvider raw = new AppUpdateManagerProvider(
				databaseProvider,
				lifecycleProvider,
				appModule3
		);
		repositoryProvider = CachedSource.of(raw);

		// The cast needs CachedSource.of to return an InstanceSource; otherwise construction fails
		// with ClassCastException.
		UseCaseFactory presenter = new UseCaseFactory(
				(InstanceSource) repositoryProvider
		);
		useCaseProvider = CachedSource.of(presenter);
	}

	/**
	 * Neither constructor assigns these, so they stay null until a caller sets them.
	 */
	public Object tag, extra;

	/**
	 * The title layout and banner ad arguments are accepted but not kept; logo and the four other
	 * views fill the provider fields in order.
	 */
	public DependencyGraph(@NonNull ConstraintLayout llTitle,
						   @NonNull PhShimmerBannerAdView subscriptionStatusContainer, @NonNull ImageView logo,
						   @NonNull RecyclerView rvInAppReview, @NonNull TextView txt1,
						   @NonNull TextView txt2, @NonNull TextView txt3) {
		this.sessionProvider = logo;
		this.databaseProvider = rvInAppReview;
		this.lifecycleProvider = txt1;
		this.repositoryProvider = txt2;
		this.useCaseProvider = txt3;
	}
}
