// Stand-in for DivKit's default releasable holder.
package holders

import releasables.ReleasableHolder

class DefaultReleasableHolder : ReleasableHolder
