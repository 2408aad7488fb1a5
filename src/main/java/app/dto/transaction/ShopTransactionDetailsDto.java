/*
 * Gson model of a shop's id and name within transaction details; only the name is exposed, while
 * equals, hashCode and toString use both fields.
 */
package app.dto.transaction;

import com.google.gson.annotations.SerializedName;

public final class ShopTransactionDetailsDto{
	@SerializedName("id")
	private int id;
	@SerializedName("name")
	private String name;

	public final String getName(){
		return name;
	}

	@Override
	public boolean equals(Object other){
		if(this == other) return true;
		if(!(other instanceof ShopTransactionDetailsDto)) return false;
		ShopTransactionDetailsDto that = (ShopTransactionDetailsDto) other;
		if(id != that.id) return false;
		if(!com.afollestad.materialdialogs.utils.a_2.g(name, that.name)) return false;
		return true;
	}

	@Override
	public int hashCode(){
		// For example, id 4 with a name hashing to 7 gives 7 + 124 = 131.
		return name.hashCode() + id * 31;
	}

	@Override
	public String toString(){
		return("ShopTransactionDetailsDto(" +
				"id=" + id + ", " +
				"name=" + name +
				")");
	}
}
