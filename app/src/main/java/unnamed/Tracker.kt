package unnamed

/** The schedule detail view model under the name MultiActionHandler reads. */
abstract class Tracker : SliderHost()
