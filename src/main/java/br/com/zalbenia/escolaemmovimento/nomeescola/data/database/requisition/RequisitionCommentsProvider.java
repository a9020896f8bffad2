/*
 * Constants for the comentarios table: its content URI, column list, sort order and creation SQL;
 * each comment row carries the id of its requisition in idRequisition.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.requisition;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.BaseProvider;

public class RequisitionCommentsProvider extends BaseProvider {

    public static final Uri CONTENT_URI = Uri.parse("content://br.com.zalbenia.escolaemmovimento.anc.requisitioncommentsprovider");

    public static final Uri COMMENTS_URI = Uri.withAppendedPath(CONTENT_URI, "comentarios");

    /**
     * Ascending creation date lists a thread's comments oldest first.
     */
    public static String SORT_ORDER = "DATETIME(dataCriacao) ASC";

    /**
     * Matches the table's 10 columns one for one.
     */
    public static String []PROJECTION = new String[]{
            "_id",
            "texto",
            "tipo",
            "usuarioCriouComentario",
            "idRequisition",
            "dataCriacao",
            "idUser",
            "urlAnexo",
            "nome",
            "openFotoUsuario"
    };

    public static String CREATE_TABLE_SQL = "CREATE TABLE comentarios ( _id integer PRIMARY KEY, "
            + "texto text, tipo text, usuarioCriouComentario integer, idRequisition integer, "
            + "dataCriacao text, idUser integer, urlAnexo text, nome text, openFotoUsuario text ); ";

}
