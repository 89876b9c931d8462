// Stand-in for the data-binding runtime's DataBinderMapper (androidx.databinding is not served here); the app uses view binding only.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library class, this stub declares no getDataBinder, getLayoutId or
 * convertBrIdToString, so it maps no layout to a binding.
 */
public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
