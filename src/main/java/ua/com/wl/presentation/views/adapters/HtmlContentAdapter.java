/*
 * Shows a list of parsed HTML elements as RecyclerView rows of three kinds: text (lists included),
 * image and embedded video. getItemViewType picks a kind from the tags in each element,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Text is rendered
 * with Html.fromHtml and ListTagHandler, and its URL spans are swapped for HtmlLinkSpan. This way
 * link taps, like taps on a video thumbnail, go to the shared listener.
 */
package ua.com.wl.presentation.views.adapters;

import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ml.d;

import app.databinding.BaseImageBinding;
import app.databinding.IconBinding;
import app.databinding.TitleTextBinding;

import io.uployal.chilltime.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.jsoup.nodes.Element;
import org.xml.sax.XMLReader;

import ua.com.wl.presentation.views.binding.BarcodeBindings;

public final class HtmlContentAdapter extends RecyclerView.Adapter<HtmlContentAdapter.HtmlViewHolder> {

    /**
     * Listener for clicking to link
     */
    public interface OnLinkClickListener {
        void onLinkClick(String url);
    }

    /**
     * Read at click time by HtmlLinkSpan and ActionClickListener, so it can be set after rows are
     * bound; while it is null, link and video taps do nothing.
     */
    public OnLinkClickListener listener;

    public final List<Element> elements = new ArrayList<>();

    /**
     * textGravity remembers the text view's gravity from the first text bind, so a recycled holder
     * that was centred can return to the layout's own value.
     */
    public final class HtmlViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;
        private Integer textGravity;

        public HtmlViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Copies the given list rather than keeping it, and refreshes every row because no diff is
     * computed.
     */
    public final void setElements(List<? extends Element> elements) {
        this.elements.clear();
        this.elements.addAll(elements);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // getElementsByTag matches the element itself and its descendants, and the checks run in
        // order. A list containing an image stays a text row, and an element holding both an image
        // and an iframe becomes an image row; for example <p><img></p> gives 1.
        Element element = elements.get(position);
        if (hasTag("ul", element) || hasTag("ol", element)) {
            return 0;
        } else if (hasTag("img", element)) {
            return 1;
        } else if (hasTag("iframe", element)) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public HtmlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Types 0, 1 and 2 map to the text, image and video layouts; getItemViewType returns
        // nothing else.
        if (viewType != 0) {
            if (viewType == 1) {
                View view = ((IconBinding) DataBindingUtil.inflate(inflater, R.layout.item_html_image, parent, false)).getRoot();
                return new HtmlViewHolder(view);
            } else if (viewType == 2) {
                View view2 = ((BaseImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_html_video, parent, false)).getRoot();
                return new HtmlViewHolder(view2);
            } else {
                throw new IllegalStateException("Unknown view type");
            }
        } else {
            View view3 = ((TitleTextBinding) DataBindingUtil.inflate(inflater, R.layout.item_html_text, parent, false)).getRoot();
            return new HtmlViewHolder(view3);
        }
    }

    @Override
    public void onBindViewHolder(HtmlViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == 0) {
            TitleTextBinding titleTextBinding = (TitleTextBinding) holder.binding;
            if (titleTextBinding != null) {
                Element element = elements.get(holder.getBindingAdapterPosition());
                TextView textView = titleTextBinding.titleText;
                // Lists pass outerHtml so their own ul or ol tag reaches ListTagHandler, while
                // other elements pass only their inner html. A fresh handler per bind restarts
                // numbering at 1.
                Spanned fromHtml = Html.fromHtml(!hasTag("ul", element) && !hasTag("ol", element) ? element.html() : element.outerHtml(), null, new ListTagHandler());
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtml);
                URLSpan[] spans = spannableStringBuilder.getSpans(0, fromHtml.length(), URLSpan.class);
                // Each URLSpan is replaced by an HtmlLinkSpan over the same range with the same
                // flags, so a tap reaches the listener instead of the span's default handling;
                // LinkMovementMethod below is what routes taps to these spans.
                for (URLSpan urlSpan : spans) {
                    int spanStart = spannableStringBuilder.getSpanStart(urlSpan);
                    int spanEnd = spannableStringBuilder.getSpanEnd(urlSpan);
                    int spanFlags = spannableStringBuilder.getSpanFlags(urlSpan);
                    spannableStringBuilder.setSpan(new HtmlLinkSpan(this, urlSpan), spanStart, spanEnd, spanFlags);
                    spannableStringBuilder.removeSpan(urlSpan);
                }
                textView.setText(spannableStringBuilder);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                TextView textView2 = titleTextBinding.titleText;
                // Captured only once per holder, before any centring, so it keeps the layout's
                // gravity.
                if (holder.textGravity == null) {
                    holder.textGravity = textView2.getGravity();
                }
                // Centring only happens when the style attribute is exactly this string; extra
                // declarations or different spacing keep the layout's own gravity.
                if (Objects.equals("text-align: center;", element.attributes().get("style"))) {
                    // 17 is Gravity.CENTER, horizontal and vertical centring together.
                    textView2.setGravity(17);
                } else {
                    textView2.setGravity(holder.textGravity);
                }
            }
        } else if (viewType != 1) {
            if (viewType == 2) {
                BaseImageBinding baseImageBinding = (BaseImageBinding) holder.binding;
                if (baseImageBinding != null) {
                    // The video type ensures at least one iframe, and only the first iframe's src
                    // is used.
                    String src = elements.get(holder.getBindingAdapterPosition()).getElementsByTag("iframe").get(0).attributes().get("src");
                    String fullUrl = String.format("%s%s", Arrays.copyOf(new Object[]{StringsKt.contains(src, "https://", false) ? "" : "https://", src}, 2));
                    String videoUrl = StringsKt.replace(fullUrl, "////", "//", false);
                    String videoId = null;
                    // For watch?v addresses the id comes from d.u with key v; when the embed or
                    // short-link form below also matches, its result replaces this one.
                    if (StringsKt.contains(videoUrl, "watch?v", false)) {
                        videoId = d.u(videoUrl, "v");
                    }
                    if (StringsKt.contains(videoUrl, "/embed/", false) || StringsKt.contains(videoUrl, "youtu.be", false)) {
                        String path = videoUrl;
                        // The query is cut off before the last path segment is taken, so
                        // .../embed/abc?rel=0 gives abc. If no form matches, videoId stays null
                        // and the thumbnail address is formatted with the text null.
                        if (StringsKt.contains(videoUrl, "?", false)) {
                            path = videoUrl.substring(0, StringsKt.indexOf(videoUrl, "?", 0, false));
                        }
                        List parts = StringsKt.split(path, new String[]{"/"}, false, 0);
                        videoId = (String) parts.get(parts.size() - 1);
                    }
                    // The listener receives the full video address, not the id.
                    baseImageBinding.iconView.setOnClickListener(new ActionClickListener(this, videoUrl, 0));
                    String thumbnailUrl = String.format("https://img.youtube.com/vi/%s/0.jpg", Arrays.copyOf(new Object[]{videoId}, 1));
                    AppCompatImageView appCompatImageView = baseImageBinding.iconView;
                    BarcodeBindings.setBarcode(appCompatImageView, thumbnailUrl);
                }
            }
        } else {
            IconBinding iconBinding = (IconBinding) holder.binding;
            if (iconBinding != null) {
                String decoded;
                try {
                    // The src is URL-decoded as UTF-8 before loading, so a%20b.png becomes a b.png
                    // and a plus sign becomes a space. Every Java platform supports UTF-8, so the
                    // catch is not expected to run.
                    decoded = URLDecoder.decode(elements.get(holder.getBindingAdapterPosition()).getElementsByTag("img").get(0).attributes().get("src"), Charsets.UTF_8.name());
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
                AppCompatImageView appCompatImageView2 = iconBinding.icon;
                BarcodeBindings.setBarcode(appCompatImageView2, decoded);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.elements.size();
    }

    public final boolean hasTag(String tag, Element element) {
        return !element.getElementsByTag(tag).isEmpty();
    }

    /**
     * Rethrows the given exception unchanged without declaring it
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception escapes without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), which lets the
        // compiler treat decoded as assigned.
        throw (T) thrown;
    }

    /**
     * Handler for tags ul, ol and li, used with Html.fromHtml
     */
    public final class ListTagHandler implements Html.TagHandler {
        /**
         * Each flag marks whether an ol or ul is open, and closing one clears its flag outright,
         * so nested lists of the same kind share a single flag. listIndex is never reset, so a
         * second ordered list in one element continues the count.
         */
        public boolean orderedList;
        public boolean unorderedList;
        public int listIndex = 1;

        @Override
        public void handleTag(boolean opening, String tag, Editable editable, XMLReader xmlReader) {
            String prefix;
            // Tag names are compared case-sensitively.
            if (StringsKt.equals(tag, "ul", false)) {
                if (opening) {
                    this.unorderedList = true;
                } else {
                    this.unorderedList = false;
                    if (editable != null) {
                        // Closing a list appends a newline so that the following text starts on
                        // its own line.
                        editable.append("\n");
                    }
                }
            }
            if (StringsKt.equals(tag, "ol", false)) {
                if (opening) {
                    this.orderedList = true;
                } else {
                    this.orderedList = false;
                    if (editable != null) {
                        editable.append("\n");
                    }
                }
            }
            if (StringsKt.equals(tag, "li", false)) {
                if (opening) {
                    // Ordered wins when both flags are set; an li outside any open list, or with
                    // no editable, gets no prefix.
                    if (this.orderedList) {
                        if (editable == null) {
                            return;
                        }
                        // Newline, tab and the current number, formatted with the default locale:
                        // listIndex 2 gives "\n\t2. ".
                        prefix = String.format(Locale.getDefault(), "\n\t%d. ", Arrays.copyOf(new Object[]{Integer.valueOf(this.listIndex)}, 1));
                    } else if (!this.unorderedList || editable == null) {
                        return;
                    } else {
                        prefix = "\n\t\u2022 ";
                    }
                    editable.append(prefix);
                } else if (this.orderedList) {
                    this.listIndex++;
                }
            }
        }
    }
}
