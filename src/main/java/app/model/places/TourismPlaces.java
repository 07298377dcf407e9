/*
 * Groups a list of PlacesItem entries with a path, capital and state. Its toString nests each
 * item's own toString through the list.
 */
package app.model.places;

import java.io.Serializable;
import java.util.List;

public class TourismPlaces implements Serializable {

	public String path;

	public List<PlacesItem> places;

	public String capital;

	public String state;

	@Override
 	public String toString(){
		return 
			"TourismPlaces{" + 
			"path = '" + path + '\'' + 
			",capital = '" + capital + '\'' + 
			",places = '" + places + '\'' + 
			",state = '" + state + '\'' +
			"}";
		}
}
