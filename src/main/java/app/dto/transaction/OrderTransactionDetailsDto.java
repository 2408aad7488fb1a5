/*
 * Gson model holding the number of an order transaction, read from the "order_number" key. Two
 * getters return the same field, and equality and hash depend on that number only.
 */
package app.dto.transaction;

import com.google.gson.annotations.SerializedName;

import androidx.databinding.g_2;

public final class OrderTransactionDetailsDto{
	@SerializedName("order_number")
	private String orderNumber;

	public final String getOrderNumber(){
		return orderNumber;
	}

	/** The order number under the getter name the balance history row binding calls. */
	public final String getNumber(){
		return orderNumber;
	}

	@Override
	public boolean equals(Object other){
		if(this == other) return true;
		if(!(other instanceof OrderTransactionDetailsDto)) return false;
		OrderTransactionDetailsDto that = (OrderTransactionDetailsDto) other;
		if(!com.afollestad.materialdialogs.utils.a_2.g(orderNumber, that.orderNumber)) return false;
		return true;
	}

	@Override
	public int hashCode(){
		return orderNumber.hashCode();
	}

	@Override
	public String toString(){
		// The printed label is "number", matching getNumber rather than the field name.
		return g_2.c("OrderTransactionDetailsDto(number=", orderNumber, ")");
	}
}
