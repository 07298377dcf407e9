/*
 * A flat place record that puts state, path and capital beside the same place fields as
 * PlacesItem, plus an imageUrl. Its toString prints every field except imageUrl.
 */
package app.model.top;

import java.io.Serializable;

public class TopPlaces implements Serializable {

	public String path;

	public String wikilink;

	public String capital;

	public String details;

	public String state;

	public String place;

	public String lang;

	public String lat;

	public String imageUrl;

	@Override
 	public String toString(){
		return 
			"TopPlaces{" + 
			"path = '" + path + '\'' + 
			",wikilink = '" + wikilink + '\'' + 
			",capital = '" + capital + '\'' + 
			",details = '" + details + '\'' + 
			",state = '" + state + '\'' + 
			",place = '" + place + '\'' + 
			",lang = '" + lang + '\'' + 
			",lat = '" + lat + '\'' + 
			"}";
		}
}
