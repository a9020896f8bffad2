/*
 * Robolectric tests that write rows through the app's ContentResolver and read them back with the
 * contract classes' projections, selections and sort orders, pinning ordering, joins, filters and
 * sums. insert builds ContentValues from name, value pairs, and rows flattens the first column of
 * a query into a space-separated string.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.feed.FeedProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.feed.FeedStudentProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.ConversationProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.MessageProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.requisition.RequisitionCommentsProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.requisition.RequisitionProvider;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /** Inserts a row from column, value pairs. */
    private Uri insert(Uri uri, Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            // Every value goes in as a string, leaving SQLite's column affinity to pick the stored
            // type; an odd count of arguments throws on the missing value.
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return resolver.insert(uri, values);
    }

    /** The first column of the rows, in order, joined by spaces. */
    private String rows(Uri uri, String[] projection, String selection, String sortOrder, String... args) {
        StringBuilder rows = new StringBuilder();
        try (Cursor cursor = resolver.query(uri, projection, selection, args, sortOrder)) {
            while (cursor.moveToNext()) {
                // getString gives null for an SQL NULL and append writes it as null, so an empty
                // sum shows as the word null; no rows give an empty string.
                rows.append(rows.length() > 0 ? " " : "").append(cursor.getString(0));
            }
        }
        return rows.toString();
    }

    @Test
    public void conversationsSortAndSumUnread() {
        Uri uri = ConversationProvider.CONVERSATIONS_URI;
        String[] projection = ConversationProvider.PROJECTION;
        insert(uri, "_id", 1, "dataUltimaAtividade", "2026-01-01", "isSelected", 0, "totalMensagensNaoLidas", 2);
        insert(uri, "_id", 2, "dataUltimaAtividade", "2026-03-01", "isSelected", 0, "totalMensagensNaoLidas", 3);
        insert(uri, "_id", 3, "dataUltimaAtividade", "2026-02-01", "isSelected", 1, "totalMensagensNaoLidas", 4);

        // The provider notifies the URI it was given, not the row URI that insert returns.
        assertEquals(uri, shadowOf(resolver).getNotifiedUris().get(0).uri);
        // Newest dataUltimaAtividade first: id 2 has the latest value, then 3, then 1.
        assertEquals("2 3 1", rows(uri, projection, null, ConversationProvider.SORT_ORDER));
        // Row 3, the only one with isSelected 1, leads although row 2 is newer.
        assertEquals("3 2 1", rows(uri, projection, null, ConversationProvider.GROUP_SORT_ORDER));
        // Unread counts 2 + 3 + 4 sum into one row holding 9.
        assertEquals("9", rows(uri, ConversationProvider.SUM_UNREAD_PROJECTION, null, null));
        // No row has _id 9, and SUM over no rows is NULL, which rows() renders as null.
        assertEquals("null", rows(uri, ConversationProvider.SUM_UNREAD_PROJECTION, "_id = ?", null, "9"));
    }

    @Test
    public void messagesComeOldestFirst() {
        Uri uri = MessageProvider.MESSAGES_URI;
        insert(uri, "_id", 1, "data", "2026-05-02", "idConversa", 1);
        insert(uri, "_id", 2, "data", "2026-05-01", "idConversa", 1);

        // Message 2 carries the earlier data value, so it comes first.
        assertEquals("2 1", rows(uri, MessageProvider.PROJECTION, null, MessageProvider.SORT_ORDER));
    }

    @Test
    public void requisitionsJoinTheirNamesAndFilter() {
        Uri uri = RequisitionProvider.REQUISITIONS_URI;
        String[] projection = RequisitionProvider.PROJECTION;
        for (String table : new String[]{"canais", "solicitante", "atendente", "clientes", "turma"}) {
            // Each lookup table gets row _id 1 whose nome is the table's own name, so a joined
            // column shows which table it came from.
            insert(Uri.withAppendedPath(RequisitionProvider.CONTENT_URI, table), "_id", 1, "nome", table);
        }
        insert(uri, "_id", 1, "idChannel", 1, "requesterId", 1, "attendantId", 1, "clientId", 1, "teamId", 1,
                "descricao", "Boletim", "status", "ABERTA", "arquivado", 0, "naoVisualizado", 1);
        // Row 2 points at requester 2, which has no row, and sets no channel, attendant, client or
        // team.
        insert(uri, "_id", 2, "requesterId", 2, "descricao", "Cancelar matricula", "arquivado", 1, "naoVisualizado", 2);

        try (Cursor cursor = resolver.query(uri, projection, null, null, "solicitacoes._id")) {
            cursor.moveToFirst();
            // Indexes 19, 21, 23, 25 and 29 of PROJECTION hold the joined names from solicitante,
            // atendente, clientes, canais and turma.
            assertEquals("solicitante atendente clientes canais turma", String.join(" ", cursor.getString(19),
                    cursor.getString(21), cursor.getString(23), cursor.getString(25), cursor.getString(29)));
            cursor.moveToNext();
            // Row 2 still comes back, with null names, so the join keeps requisitions whose
            // lookups are missing.
            assertNull(cursor.getString(19));
            assertNull(cursor.getString(25));
        }
        String search = RequisitionProvider.REQUESTER_NAME_SELECTION;
        // The selection takes three patterns; row 2 can only match %ca% through its descricao,
        // which starts with an upper-case C, so the match ignores case.
        assertEquals("1 2", rows(uri, projection, search, "solicitacoes._id", "%ca%", "%ca%", "%ca%"));
        // %solic% matches only row 1, through its joined name solicitante.
        assertEquals("1", rows(uri, projection, search, null, "%solic%", "%solic%", "%solic%"));
        assertEquals("2", rows(uri, projection, RequisitionProvider.ID_SELECTION, null, "2"));
        assertEquals("2", rows(uri, projection, RequisitionProvider.ARCHIVED_SELECTION, null, "1"));
        assertEquals("1", rows(uri, projection, RequisitionProvider.STATUS_SELECTION, null, "aberta"));
        assertEquals("3", rows(uri, RequisitionProvider.UNREAD_PROJECTION, null, null));
    }

    @Test
    public void commentsOfARequisitionComeOldestFirst() {
        Uri uri = RequisitionCommentsProvider.COMMENTS_URI;
        insert(uri, "_id", 1, "idRequisition", 1, "dataCriacao", "2026-05-02");
        insert(uri, "_id", 2, "idRequisition", 1, "dataCriacao", "2026-05-01");
        insert(uri, "_id", 3, "idRequisition", 2, "dataCriacao", "2026-04-01");

        // Requisition 1's comments only, earliest dataCriacao first; comment 3 belongs to
        // requisition 2.
        assertEquals("2 1", rows(uri, RequisitionCommentsProvider.PROJECTION, "idRequisition = ?",
                RequisitionCommentsProvider.SORT_ORDER, "1"));
    }

    @Test
    public void feedOfAStudentHoldsTheirItemsAndThoseForEveryone() {
        // FEED_ID_URI writes to the feed table because table() drops the _id suffix.
        insert(FeedProvider.FEED_ID_URI, "_id", 1, "data", "2026-01-01", "tipo", 1, "todosUsuarios", 0);
        insert(FeedProvider.FEED_ID_URI, "_id", 2, "data", "2026-03-01", "tipo", 0, "todosUsuarios", 1);
        insert(FeedProvider.FEED_ID_URI, "_id", 3, "data", "2026-02-01", "tipo", 2, "todosUsuarios", 0);
        // Feed item 1 is linked to student 7 and item 3 to student 8; item 2 is marked for all
        // users.
        insert(FeedStudentProvider.FEED_STUDENT_URI, "FEED_ID", 1, "FEED_ID_STUDENT", 7);
        insert(FeedStudentProvider.FEED_STUDENT_URI, "FEED_ID", 3, "FEED_ID_STUDENT", 8);

        String student = FeedProvider.STUDENT_SELECTION;
        // Student 7 sees item 2, meant for everyone, and item 1, linked to them, but not item 3;
        // the newer item 2 comes first.
        assertEquals("2 1", rows(FeedProvider.FEED_URI, FeedProvider.PROJECTION, student, FeedProvider.SORT_ORDER, "7"));
        assertEquals("1", rows(FeedProvider.FEED_URI, FeedProvider.PROJECTION,
                student + " AND " + FeedProvider.UNREAD_SELECTION, null, "7"));
    }

    @Test
    public void aRepeatedFeedStudentLinkMakesNoSecondRow() {
        Uri uri = FeedStudentProvider.FEED_STUDENT_URI;
        insert(uri, "FEED_ID", 1, "FEED_ID_STUDENT", 7);

        // The table rejects the repeated pair, so insert gets -1 and the provider returns null.
        assertNull(insert(uri, "FEED_ID", 1, "FEED_ID_STUDENT", 7));
        assertEquals("1", rows(uri, new String[]{"COUNT(*)"}, null, null));
    }

}
