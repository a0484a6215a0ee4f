/*
 * Eager singleton whose isValid either returns true or throws CommunityFieldsException, so callers
 * use it as a guard instead of testing the result. The message is classValidation, " - ",
 * nameMethod and the rule that failed.
 */
package zalnoLix.control;

import zalnoLix.exception.CommunityFieldsException;

public class ValidationBeans {
    //SINGLETON

    private static final ValidationBeans validation = new ValidationBeans();

    private ValidationBeans() {
        //não iniciado
    }

    public static ValidationBeans getInstance() {
        return validation;
    }

    /**
     * Rejects null, an empty String, the exact String "<>-", and an Integer, Float, Long or Double
     * at or below zero. Whitespace, other Number types such as Short or BigDecimal, NaN and any
     * other object pass. Example: isValid(0, "Order", "getId") throws with message "Order - getId
     * <= 0I".
     */
    public boolean isValid(Object valueField, String classValidation, String nameMethod) throws CommunityFieldsException {
        //validar se é nulo
        if (valueField == null) {
            throw new CommunityFieldsException(classValidation + " - " + nameMethod + " == null");
        }
        //Validar se é uma String válida
        if (valueField instanceof String) {
            String valueString = (String) valueField;
            if (valueString.equals("")) {
                throw new CommunityFieldsException(classValidation + " - " + nameMethod + " == ''");
            }
            if (valueString.contentEquals("<>-")) {
                throw new CommunityFieldsException(classValidation + " - " + nameMethod + " == '<>-'");
            }
        } // Validar se é um número válido
        else if (valueField instanceof Number) {
            if (valueField instanceof Integer) {
                if ((Integer) valueField <= 0) {
                    throw new CommunityFieldsException(classValidation + " - " + nameMethod + " <= 0I");
                }
            } else if (valueField instanceof Float) {
                if ((Float) valueField <= 0f) {
                    throw new CommunityFieldsException(classValidation + " - " + nameMethod + " <= 0F");
                }
            } else if (valueField instanceof Long) {
                if ((Long) valueField <= 0) {
                    throw new CommunityFieldsException(classValidation + " - " + nameMethod + " <= 0L");
                }
            } else if (valueField instanceof Double) {
                if ((Double) valueField <= 0) {
                    throw new CommunityFieldsException(classValidation + " - " + nameMethod + " <= 0D");
                }
            }
        }
        return true;
    }
}
