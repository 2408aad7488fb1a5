/*
 * Immutable value for one ordering date: the date in a server form and a client form, an optional
 * time window and a Day value. The constructor passes serverFormatDate, clientFormatDate and day
 * to a_2.r with their field names, while timeFrom and timeUntil go unchecked and are null-guarded
 * in hashCode. copy$default and the masked constructor both settle their arguments first and then
 * call the main constructor.
 */
package ordering;

import androidx.constraintlayout.core.parser.b_2;
import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

import ua.com.wl.dlp.data.db.entities.shop.extensions.Day;

public final class OrderingDate {
    public final String clientFormatDate;
    public final String serverFormatDate;
    public final String timeFrom;
    public final String timeUntil;
    public final Day day;

    public OrderingDate(String serverFormatDate, String clientFormatDate, String timeFrom, String timeUntil, Day day) {
        a_2.r(serverFormatDate, "serverFormatDate");
        a_2.r(clientFormatDate, "clientFormatDate");
        a_2.r(day, "day");
        this.serverFormatDate = serverFormatDate;
        this.clientFormatDate = clientFormatDate;
        this.timeFrom = timeFrom;
        this.timeUntil = timeUntil;
        this.day = day;
    }

    // Values whose mask bit is clear are taken from the arguments
    public static OrderingDate copy$default(OrderingDate orderingDate, String serverFormatDate, String clientFormatDate, String timeFrom, String timeUntil, Day day, int mask) {
        if ((mask & 1) != 0) {
            serverFormatDate = orderingDate.serverFormatDate;
        }
        if ((mask & 2) != 0) {
            clientFormatDate = orderingDate.clientFormatDate;
        }
        if ((mask & 4) != 0) {
            timeFrom = orderingDate.timeFrom;
        }
        if ((mask & 8) != 0) {
            timeUntil = orderingDate.timeUntil;
        }
        if ((mask & 16) != 0) {
            day = orderingDate.day;
        }
        a_2.r(serverFormatDate, "serverFormatDate");
        a_2.r(clientFormatDate, "clientFormatDate");
        a_2.r(day, "day");
        return new OrderingDate(serverFormatDate, clientFormatDate, timeFrom, timeUntil, day);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderingDate)) {
            return false;
        }
        OrderingDate orderingDate = (OrderingDate) obj;
        if (!a_2.g(this.serverFormatDate, orderingDate.serverFormatDate)) {
            return false;
        }
        if (!a_2.g(this.clientFormatDate, orderingDate.clientFormatDate)) {
            return false;
        }
        if (!a_2.g(this.timeFrom, orderingDate.timeFrom)) {
            return false;
        }
        if (!a_2.g(this.timeUntil, orderingDate.timeUntil)) {
            return false;
        }
        // day is compared by reference with == rather than through a_2.g.
        return this.day == orderingDate.day;
    }

    public int hashCode() {
        // serverFormatDate and day are hashed with no null guard, while timeFrom and timeUntil
        // count as 0 when null; day's hash is added last, after the other four have been folded
        // with the 31 multiplier.
        int result = b_2.b(this.clientFormatDate, this.serverFormatDate.hashCode() * 31, 31);
        String timeFrom = this.timeFrom;
        int timeUntilHash = 0;
        int timeFromHash = (result + (timeFrom == null ? 0 : timeFrom.hashCode())) * 31;
        String timeUntil = this.timeUntil;
        if (timeUntil != null) {
            timeUntilHash = timeUntil.hashCode();
        }
        return this.day.hashCode() + ((timeFromHash + timeUntilHash) * 31);
    }

    public String toString() {
        String serverFormatDate = this.serverFormatDate;
        String clientFormatDate = this.clientFormatDate;
        String timeFrom = this.timeFrom;
        String timeUntil = this.timeUntil;
        Day day = this.day;
        // Only the day value and the closing parenthesis are appended directly; the earlier labels
        // and values go through l_2.h and l_2.k.
        StringBuilder builder = l_2.h("OrderingDate(serverFormatDate=", serverFormatDate, ", clientFormatDate=", clientFormatDate, ", timeFrom=");
        l_2.k(builder, timeFrom, ", timeUntil=", timeUntil, ", day=");
        return builder.append(day).append(")").toString();
    }

    /**
     * Every argument but day passes through unchanged. Bit 16 supplies Day.OTHER as day, and with
     * the bit clear the given day is passed.
     */
    public OrderingDate(String serverFormatDate, String clientFormatDate, String timeFrom, String timeUntil, Day day, int mask) {
        this(serverFormatDate, clientFormatDate, timeFrom, timeUntil, (mask & 16) != 0 ? Day.OTHER : day);
    }
}
