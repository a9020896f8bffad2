/*
 * Constants for reading requisitions from solicitacoes together with their channel, requester,
 * attendant, client and class rows. PROJECTION and TABLES_JOIN work as a pair: the projection
 * reads the aliased columns that the joins bring in, and the selections filter that joined result.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.requisition;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.BaseProvider;

public class RequisitionProvider extends BaseProvider {

    public static final Uri CONTENT_URI = Uri.parse("content://br.com.zalbenia.escolaemmovimento.anc.requisitionprovider");

    public static final Uri REQUISITIONS_URI = Uri.withAppendedPath(CONTENT_URI, "solicitacoes");

    /**
     * Adds naoVisualizado across the matched rows; with 0 or 1 flags, rows of 1, 0 and 1 give 2,
     * and no rows give NULL.
     */
    public static String []UNREAD_PROJECTION = new String[]{" SUM (naoVisualizado)  "};

    /**
     * Most recently changed requisitions come first.
     */
    public static String SORT_ORDER = "DATETIME(dataUltimaAlteracao) DESC";

    /**
     * Needs three selection arguments, one per ?. requesterName and channelName are aliases
     * defined in PROJECTION, not table columns. Callers supply the wildcards, for example "%ana%"
     * three times. SQLite LIKE ignores case for ASCII letters.
     */
    public static String REQUESTER_NAME_SELECTION = "( requesterName LIKE ?  OR solicitacoes.descricao"
            +" LIKE ? OR channelName LIKE ? )";

    /**
     * Qualified because every joined table also has an _id column, and a bare _id would be
     * ambiguous.
     */
    public static String ID_SELECTION = "solicitacoes._id =  ?";

    public static String ARCHIVED_SELECTION = "arquivado = ? ";

    /**
     * Without wildcards in the argument, LIKE acts as an equality test that ignores ASCII case.
     */
    public static String STATUS_SELECTION = "status LIKE ?";

    /**
     * Columns from solicitacoes are qualified because nome, descricao and _id appear in several
     * joined tables. The aliases give each joined column a distinct name in the result.
     */
    public static String []PROJECTION = new String[]{
            "solicitacoes._id",
            "solicitacoes.idChannel",
            "solicitacoes.descricao",
            "solicitacoes.dataCriacao",
            "solicitacoes.dataUltimaAlteracao",
            "solicitacoes.status",
            "solicitacoes.usuarioSolicitante",
            "solicitacoes.usuarioPodeAtender",
            "solicitacoes.podeSerCanceladaPeloSolicitante",
            "solicitacoes.permiteComentariosPeloSolicitante",
            "solicitacoes.existemRespostasPadroes",
            "solicitacoes.usarSomenteRespostasPadroes",
            "solicitacoes.requesterId",
            "solicitacoes.attendantId",
            "solicitacoes.clientId",
            "solicitacoes.arquivado",
            "solicitacoes.naoVisualizado",
            "solicitacoes.souAtendente",
            "solicitacoes.urlAnexo",

            "solicitante.nome AS requesterName",
            "solicitante.openFotoUsuario AS requesterAvatar",

            "atendente.nome AS attendantName",
            "atendente.openFotoUsuario AS attendantAvatar",

            "clientes.nome AS clientName",
            "clientes.openUrlFoto AS clientAvatar",

            "canais.nome AS channelName",
            "canais.descricao AS channelDescription",
            "canais.openImagemRepresentativa AS channelUrl",
            "canais.tipo AS channelType",

            "turma.nome AS teamName",
            "turma.unidade AS teamUnit",
            "turma.turno AS teamShift"
    };

    /**
     * Each LEFT JOIN matches on a primary key, so it adds at most one row. A requisition therefore
     * stays a single row, and any missing related row leaves its alias columns NULL.
     */
    public static String TABLES_JOIN = "solicitacoes " +
            "LEFT JOIN canais ON solicitacoes.idChannel =  canais._id" +
            " " +
            " LEFT JOIN solicitante ON solicitacoes.requesterId = solicitante._id" +
            " " +
            " LEFT JOIN atendente ON solicitacoes.attendantId = atendente._id" +
            " " +
            " LEFT JOIN clientes ON solicitacoes.clientId = clientes._id" +
            " " +
            " LEFT JOIN turma ON solicitacoes.teamId = turma._id" +
            " ";

    /**
     * teamId is used only by the turma join and is not part of PROJECTION.
     */
    public static String CREATE_TABLE_SQL = "CREATE TABLE solicitacoes ( _id integer PRIMARY KEY, "
            + "idChannel integer, descricao text, dataCriacao text, dataUltimaAlteracao text, "
            + "status text, usuarioSolicitante integer, usuarioPodeAtender integer, "
            + "podeSerCanceladaPeloSolicitante integer, permiteComentariosPeloSolicitante integer, "
            + "existemRespostasPadroes integer, usarSomenteRespostasPadroes integer, "
            + "requesterId integer, attendantId integer, clientId integer, teamId integer, "
            + "arquivado integer, naoVisualizado integer, souAtendente integer, urlAnexo text ); ";

    /**
     * The tables that TABLES_JOIN reads beside solicitacoes, one row per _id.
     */
    public static String []CREATE_JOINED_TABLES_SQL = new String[]{
            "CREATE TABLE canais ( _id integer PRIMARY KEY, nome text, descricao text, "
                    + "openImagemRepresentativa text, tipo text ); ",
            "CREATE TABLE solicitante ( _id integer PRIMARY KEY, nome text, openFotoUsuario text ); ",
            "CREATE TABLE atendente ( _id integer PRIMARY KEY, nome text, openFotoUsuario text ); ",
            "CREATE TABLE clientes ( _id integer PRIMARY KEY, nome text, openUrlFoto text ); ",
            "CREATE TABLE turma ( _id integer PRIMARY KEY, nome text, unidade text, turno text ); "
    };

}
