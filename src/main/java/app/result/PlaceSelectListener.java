package app.result;

/**
 * Marker type with no methods; it is only passed through to question fragments.
 */
public interface PlaceSelectListener {
}
