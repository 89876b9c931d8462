/*
 * Holds four objects for one of two uses. The four-view constructor stores the fragment's views.
 * The no-arg constructor stores a pool, a map from each node to its dependency list, a list and a
 * set, which visit uses for a depth-first topological sort.
 */
package core;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;

public final class AgendaViews {
    public final Object root;
    public final Object agendaList;
    public final Object container;
    public final Object progressBar;

    public AgendaViews() {
        this.root = new Pools.SimplePool<>(10);
        this.agendaList = new SimpleArrayMap<>();
        this.container = new ArrayList();
        this.progressBar = new HashSet();
    }

    public AgendaViews(LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout2, ProgressBar progressBar) {
        this.root = linearLayout;
        this.agendaList = recyclerView;
        this.container = linearLayout2;
        this.progressBar = progressBar;
    }

    /**
     * visit needs the no-arg form, because it casts agendaList to SimpleArrayMap. arrayList
     * collects finished nodes after their dependencies, and hashSet holds the nodes still on the
     * current path. If A depends on B, visiting A yields [B, A]; a path that leads back to A
     * throws.
     */
    public final void visit(Object temporary, ArrayList arrayList, HashSet hashSet) {
        if (arrayList.contains(temporary)) {
            return;
        }
        if (hashSet.contains(temporary)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(temporary);
        Object obj = ((SimpleArrayMap) this.agendaList).getOrDefault(temporary, null);
        if (obj != null) {
            int n = ((ArrayList) obj).size();
            for (int i = 0; i < n; i++) {
                visit(((ArrayList) obj).get(i), arrayList, hashSet);
            }
        }
        hashSet.remove(temporary);
        arrayList.add(temporary);
    }
}
