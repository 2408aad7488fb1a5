/*
 * Gson model of a charity's id and name within transaction details, with getters for both fields;
 * equality and hash also use both, so two charities with the same id but different names differ.
 */
package app.dto.transaction;

import com.google.gson.annotations.SerializedName;

public final class CharityTransactionDetailsDto{
	@SerializedName("id")
	private int id;
	@SerializedName("name")
	private String name;

	public final int getId(){
		return id;
	}

	public final String getName(){
		return name;
	}

	@Override
	public boolean equals(Object other){
		if(this == other) return true;
		if(!(other instanceof CharityTransactionDetailsDto)) return false;
		CharityTransactionDetailsDto that = (CharityTransactionDetailsDto) other;
		if(id != that.id) return false;
		if(!com.afollestad.materialdialogs.utils.a_2.g(name, that.name)) return false;
		return true;
	}

	@Override
	public int hashCode(){
		// For example, id 3 adds 93 to the name's hash, and name hash 50 then gives 143; int
		// overflow just wraps.
		return name.hashCode() + id * 31;
	}

	@Override
	public String toString(){
		return("CharityTransactionDetailsDto(" +
				"id=" + id + ", " +
				"name=" + name +
				")");
	}
}
