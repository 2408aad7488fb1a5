/*
 * Extends the product list item with the fields a detail payload adds: ingredient and description
 * text plus per-view bonus settings. Gson fills both the inherited fields and these from one JSON
 * object.
 */
package app.offers2;

public final class ProductDetail extends ProductItem {

  @com.google.gson.annotations.SerializedName("ingredients")
  private String ingredients;

  @com.google.gson.annotations.SerializedName("description")
  private String description;

  /**
   * Primitive booleans, so a missing key reads as false.
   */
  @com.google.gson.annotations.SerializedName("gives_bonuses_per_view")
  private boolean givesBonusesPerView;

  @com.google.gson.annotations.SerializedName("payed_per_view")
  private boolean payedPerView;

  /**
   * Kept as the string sent in the JSON and not parsed to a number here.
   */
  @com.google.gson.annotations.SerializedName("per_view_amount")
  private String perViewAmount;

  public final String getPerViewAmount() {
    return this.perViewAmount;
  }

  public final String getDescription() {
    return this.description;
  }

  public final String getIngredients() {
    return this.ingredients;
  }

  public final boolean getGivesBonusesPerView() {
    return this.givesBonusesPerView;
  }

  public final boolean getPayedPerView() {
    return this.payedPerView;
  }
}
