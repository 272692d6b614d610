// Stand-in for appcompat's SuggestionsAdapter: the search view's (searchView) suggestions, queried from the suggestions
// provider at suggestUri.
package androidx;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

public final class SuggestionsAdapter extends CursorAdapter {
    public final Context context;
    public final View searchView;
    public final Uri suggestUri;

    public SuggestionsAdapter(Context context, View searchView, Uri suggestUri) {
        super(context, null, 0);
        this.context = context;
        this.searchView = searchView;
        this.suggestUri = suggestUri;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // A blank View, unlike appcompat, which inflates a suggestion row layout and binds its
        // text and icons.
        return new View(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
    }

    /** Queries the provider for the suggestions of query, at most 50. */
    public final Cursor getSuggestions(Uri suggestUri, String query) {
        if (suggestUri == null) {
            return null;
        }
        Uri uri = suggestUri.buildUpon().appendPath("search_suggest_query").appendPath(query)
                .appendQueryParameter("limit", "50").build();
        return context.getContentResolver().query(uri, null, null, null, null);
    }

    /** The text a chosen suggestion puts in the search field. */
    @Override
    public CharSequence convertToString(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        int column = cursor.getColumnIndex("suggest_intent_query");
        if (column < 0 || cursor.getString(column) == null) {
            column = cursor.getColumnIndex("suggest_text_1");
        }
        return column < 0 ? null : cursor.getString(column);
    }

    /** Shows cursor, closing the one shown before. */
    @Override
    public void changeCursor(Cursor cursor) {
        // Only swaps mCursor, unlike CursorAdapter, which also moves its observers and sends a
        // data-set change so a bound list refreshes.
        Cursor old = mCursor;
        mCursor = cursor;
        if (old != null && old != cursor) {
            old.close();
        }
    }
}
