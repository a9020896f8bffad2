package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

/**
 * Erro da aplicacao: o codigo e o recurso da mensagem que a tela mostra.
 */
public class DataError extends Exception {

    private final String code;

    private final int messageRes;

    public DataError(String code, String message, int messageRes) {
        super(message);
        this.code = code;
        this.messageRes = messageRes;
    }

    public String getCode() {
        return code;
    }

    public int getMessageRes() {
        return messageRes;
    }

}
