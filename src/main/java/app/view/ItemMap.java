package app.view;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.session.SessionContextType;
import app.session.SessionResource;

import com.zipoapps.ads.PhShimmerBannerAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Holds either session data with its resources keyed by random ids, or the views of a layout.
 */
public final class ItemMap {

    /**
     * In the session constructor, these first fields hold the list, the keyed map, the owner, the
     * text and the type. In the layout constructors they hold views.
     */
    public final Object itemsOrIcon;
    public final Object keyedItemsOrImage;
    public final Object rootOrOwner;
    public final ViewGroup container;
    public final Object textOrLayout;
    public final Object typeOrInput;
    public final Object recyclerView;
    public final Object statusView;

    /** activity_location_search (view constructor with EditText) as its click dispatchers read it. */
    public Object placesList, searchEditText;

    /**
     * Session constructor. recyclerView and statusView are always null here.
     */
    public ItemMap(androidx.appcompat.widget.k_2 owner, WebView webView, String text,
                   @Nullable List<SessionResource> resources, SessionContextType type) {
        // This list is separate from the resources argument, so later changes to that list are not
        // seen. The resource objects themselves are shared.
        itemsOrIcon = new ArrayList<SessionResource>();
        keyedItemsOrImage = new HashMap<String, SessionResource>();
        this.rootOrOwner = owner;
        this.container = webView;
        this.textOrLayout = text;
        this.typeOrInput = type;

        // With null resources, both collections stay empty rather than null.
        if (resources != null) {
            ((ArrayList<SessionResource>) itemsOrIcon).addAll(resources);

            for (SessionResource resource : resources) {
                // Each resource gets a fresh random key, so keys differ on every construction. A
                // resource listed twice gets two entries. A key cannot be rebuilt from its
                // resource and must be read from the map.
                String key = UUID.randomUUID().toString();
                ((Map<String, SessionResource>) keyedItemsOrImage).put(key, resource);
            }
        }
        this.recyclerView = null;
        this.statusView = null;
    }

    /**
     * statusView is an ImageView and typeOrInput an EditText here. In the next constructor they
     * are a ProgressBar and a TextView, and icon and adView swap positions.
     */
    public ItemMap(ConstraintLayout root,
                   ImageView icon,
                   PhShimmerBannerAdView adView,
                   ImageView image,
                   LinearLayout layout,
                   ImageView statusView,
                   RecyclerView recyclerView,
                   EditText input) {
        this.rootOrOwner = root;
        this.itemsOrIcon = icon;
        this.container = adView;
        this.keyedItemsOrImage = image;
        this.textOrLayout = layout;
        this.statusView = statusView;
        this.recyclerView = this.placesList = recyclerView;
        this.typeOrInput = this.searchEditText = input;
    }

    public ItemMap(ConstraintLayout root,
                   PhShimmerBannerAdView adView,
                   ImageView icon,
                   ImageView image,
                   LinearLayout layout,
                   ProgressBar statusView,
                   RecyclerView recyclerView,
                   TextView input) {
        this.rootOrOwner = root;
        this.container = adView;
        this.itemsOrIcon = icon;
        this.keyedItemsOrImage = image;
        this.textOrLayout = layout;
        this.statusView = statusView;
        this.recyclerView = recyclerView;
        this.typeOrInput = input;
    }
}
