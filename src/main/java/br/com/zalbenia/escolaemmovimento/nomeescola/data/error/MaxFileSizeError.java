/*
 * Fixed DataError passing ERROR_FILE, an empty second argument and the error_max_file_size string
 * resource.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

import br.com.zalbenia.escolaemmovimento.anc.R;

public final class MaxFileSizeError extends DataError {

    public MaxFileSizeError() {
        super("ERROR_FILE", "", R.string.error_max_file_size
        );
    }

}
