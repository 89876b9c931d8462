// Stand-in for the Yandex Div overflow-menu holder; no Div layout is ever shown.
package com.yandex.div.internal.widget.menu;

import androidx.appcompat.widget.PopupMenu;

public class a_2 {
    public interface Listener {
        void a(PopupMenu popupMenu);

        void b();
    }

    public Listener c;
}
