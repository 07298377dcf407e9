/*
 * Holds one tourist place as public string fields and is Serializable. Its toString prints only
 * wikilink, details, place, lang and lat, leaving out photo and capital.
 */
package app.model.places;

import java.io.Serializable;

public class PlacesItem implements Serializable {

	public String wikilink;

	public String details;

	public String place;

	public String lang;

	public String lat;

	public String photo;

	public String capital;

	@Override
 	public String toString(){
		return 
			"PlacesItem{" + 
			"wikilink = '" + wikilink + '\'' + 
			",details = '" + details + '\'' + 
			",place = '" + place + '\'' + 
			",lang = '" + lang + '\'' + 
			",lat = '" + lat + '\'' +
			"}";
		}
}
