/*
 * Pins concrete cases of the password strength, phone number and ID card helpers, each assertion
 * naming the exact result expected for one input.
 */
package com.calnolin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calnolin.app.custom.PasswordStrengthChecker;
import com.calnolin.app.custom.PasswordStrengthChecker.PasswordStrength;
import com.calnolin.app.custom.PhoneNumberValidator;
import com.calnolin.app.util.IDCardUtils;
import java.util.Calendar;
import org.junit.Test;

/** The input rules that registration, password changes, addresses and real-name checks rest on. */
public class InputRulesTest {

    @Test
    public void passwordStrengthCountsCategoriesAndNeedsEightCharactersForTheTop() {
        // Both this input and the next mix upper case, lower case, digit and symbol; only the
        // eight-character one reaches VERY_STRONG.
        assertEquals(PasswordStrength.VERY_STRONG, PasswordStrengthChecker.checkStrength("Abcd12!x"));
        assertEquals(PasswordStrength.STRONG, PasswordStrengthChecker.checkStrength("Ab1!"));
        // Fewer kinds step the result down: two kinds give GOOD, digits alone give FAIR even at
        // eight characters, and empty input gives WEAK.
        assertEquals(PasswordStrength.GOOD, PasswordStrengthChecker.checkStrength("abc123"));
        assertEquals(PasswordStrength.FAIR, PasswordStrengthChecker.checkStrength("12345678"));
        assertEquals(PasswordStrength.WEAK, PasswordStrengthChecker.checkStrength(""));
        // letters without case (CJK) count in no category
        assertEquals(PasswordStrength.WEAK, PasswordStrengthChecker.checkStrength("密码密码"));
    }

    @Test
    public void phoneNumbersFollowTheMainlandAndInternationalPatterns() {
        // Spaces and a hyphen inside the number are accepted; a second digit of 2 and a ten-digit
        // number are rejected.
        assertTrue(PhoneNumberValidator.isValidPhoneNumber("138 0013-8000"));
        assertFalse(PhoneNumberValidator.isValidPhoneNumber("12800138000"));
        assertFalse(PhoneNumberValidator.isValidPhoneNumber("1380013800"));
        // A +86 prefix before a mainland number still counts as mainland, while another country
        // code is labelled international and a blank string invalid.
        assertTrue(PhoneNumberValidator.isChinaPhoneNumber("+8613800138000"));
        assertEquals("国际手机号", PhoneNumberValidator.getPhoneNumberType("+4915112345678"));
        assertEquals("中国大陆手机号", PhoneNumberValidator.getPhoneNumberType("+8613800138000"));
        assertEquals("无效手机号", PhoneNumberValidator.getPhoneNumberType(" "));
        // Eleven digits format as groups of three, four and four.
        assertEquals("138 0013 8000", PhoneNumberValidator.formatPhoneNumber("13800138000"));
    }

    @Test
    public void idCardGivesBirthdayGenderAndAgeOnlyForEighteenCharacters() {
        String id = "11010119900307281X"; // born 1990-03-07, 17th digit 1: male
        assertEquals("1990-03-07", IDCardUtils.getBirthday(id));
        assertEquals(1, IDCardUtils.getGender(id));
        // Here the 17th character is 2, which is even and gives 0, where the odd 1 above gave 1.
        assertEquals(0, IDCardUtils.getGender("110101199003072821"));
        Calendar now = Calendar.getInstance();
        // The expected age comes from the current clock, less one until this year's March birthday
        // has passed, so the test holds in any year.
        int age = now.get(Calendar.YEAR) - 1990;
        if (now.get(Calendar.MONTH) < Calendar.MARCH
                || (now.get(Calendar.MONTH) == Calendar.MARCH && now.get(Calendar.DATE) < 7)) {
            age--;
        }
        assertEquals(age, IDCardUtils.getAge(id));
        // A fifteen-character number yields a null birthday and -1 gender.
        assertNull(IDCardUtils.getBirthday("110101900307281"));
        assertEquals(-1, IDCardUtils.getGender("110101900307281"));
        assertEquals(-1, IDCardUtils.getAge("110101299003072811")); // a birthday in the future
    }
}
