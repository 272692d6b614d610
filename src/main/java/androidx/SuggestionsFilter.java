/*
 * Filter that runs search suggestion queries for a SuggestionsAdapter. performFiltering runs off
 * the UI thread: it asks the adapter for a cursor, but only while its search view is on screen,
 * and turns a query error into empty results. publishResults then swaps a new cursor into the
 * adapter. convertResultToString lets the adapter turn a chosen row into text.
 */
package androidx;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.cursoradapter.widget.CursorAdapter;

public final class SuggestionsFilter extends Filter {
    public final CursorAdapter client;

    public SuggestionsFilter(CursorAdapter client) {
        this.client = client;
    }

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object obj) {
        // The text placed in the field comes from the adapter's convertToString for that row.
        return this.client.convertToString((Cursor) obj);
    }

    @Override // android.widget.Filter
    public final FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor;
        // The cast ties this filter to SuggestionsAdapter even though client is typed as
        // CursorAdapter.
        SuggestionsAdapter adapter = (SuggestionsAdapter) this.client;
        // A null constraint is queried as an empty string.
        String str = "";
        if (charSequence != null) {
            adapter.getClass();
            str = charSequence.toString();
        }
        View view = adapter.searchView;
        // Only query while the view is actually shown.
        if (view.getVisibility() == View.VISIBLE && view.getWindowVisibility() == View.VISIBLE) {
            try {
                // The query uses the adapter's suggestUri with the current text.
                Cursor queried = adapter.getSuggestions(adapter.suggestUri, str);
                if (queried != null) {
                    // performFiltering runs on the filter's worker thread, so counting here does
                    // that work before results are published.
                    queried.getCount();
                    cursor = queried;
                } else {
                    cursor = null;
                }
            } catch (RuntimeException e) {
                // A failing provider is logged and yields empty results instead of ending the
                // filter thread.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }
        FilterResults filterResults = new FilterResults();
        // No cursor gives a count of 0 and null values.
        if (cursor != null) {
            // count mirrors the cursor's rows for the filter framework.
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        Cursor current = this.client.getCursor();
        Object values = filterResults.values;
        // Only a new, non-null cursor replaces the current one; null results keep what is shown.
        if (values != null && values != current) {
            Cursor cursor = (Cursor) values;
            // changeCursor closes the cursor it replaces. That is why an identical result is
            // skipped above, so the cursor being kept is not closed.
            this.client.changeCursor(cursor);
        }
    }
}
