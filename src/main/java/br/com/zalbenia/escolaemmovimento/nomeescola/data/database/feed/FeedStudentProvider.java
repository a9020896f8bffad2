package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.feed;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.BaseProvider;

/*
 * Classe para fazer as consultas no banco de dados
 * dados presentes no MURAL.
 * */
public class FeedStudentProvider extends BaseProvider{

    /**
     * Table links feed items to students. The key (FEED_ID, FEED_ID_STUDENT) allows one row per
     * pair, so a repeated link conflicts.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://br.com.zalbenia.escolaemmovimento.anc.feedStudentProvider");

    public static final Uri FEED_STUDENT_URI = Uri.withAppendedPath(CONTENT_URI, "feedStudent");

    /**
     * Separate path from FEED_STUDENT_URI under the same authority.
     */
    public static final Uri FEED_STUDENT_ID_URI = Uri.withAppendedPath(CONTENT_URI, "feedStudent_id");

    /*
     * Cria a tabela do para atrelar o usuario a um item do feed
     * */
    public static final String CREATE_TABLE_SQL = " CREATE TABLE IF NOT EXISTS " +
                                                    "feedStudent" + " ( " +
                                                        "FEED_ID" + " integer, " +
                                                        "FEED_ID_STUDENT" + " integer, " +
                                                    String.format(" PRIMARY KEY (%s, %s));", "FEED_ID", "FEED_ID_STUDENT");

}
