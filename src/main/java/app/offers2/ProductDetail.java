package app.offers2;

/**
 * This adds five detail-only keys to those of ProductItem. perViewAmount stays a string, with no
 * numeric parsing here.
 */
public final class ProductDetail extends ProductItem {

  @aa.b_2("ingredients")
  private String ingredients;

  @aa.b_2("description")
  private String description;

  @aa.b_2("gives_bonuses_per_view")
  private boolean givesBonusesPerView;

  @aa.b_2("payed_per_view")
  private boolean payedPerView;

  @aa.b_2("per_view_amount")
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
