package unnamed

/** The one-colour brush under the name DispatchFunction uses: the app's SolidFill. */
class SolidBrush(color: Long) : SolidFill(color)
