/*
 * Checks that MaxFileSizeError carries code ERROR_FILE and a message resource resolving to the
 * Portuguese over-size text; Robolectric's application supplies the resources.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaxFileSizeErrorTest {

    @Test
    public void carriesItsCodeAndMessage() {
        MaxFileSizeError error = new MaxFileSizeError();

        assertEquals("ERROR_FILE", error.getCode());
        assertEquals("O arquivo excede o tamanho máximo permitido.",
                RuntimeEnvironment.getApplication().getString(error.getMessageRes()));
    }

}
