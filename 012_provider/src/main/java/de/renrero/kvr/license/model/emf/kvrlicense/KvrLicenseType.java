package de.renrero.kvr.license.model.emf.kvrlicense;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Type</b></em>'. The first literal
 * is the default of an entry's type, so a fresh entry counts as invalid.
 * @model
 * @generated
 */
public enum KvrLicenseType implements Enumerator {
	/** @generated @ordered */
	INVALID(0, "INVALID", "invalid"),

	/** No key entered; the About dialog compares this literal. @generated @ordered */
	INVALID_EMPTY(1, "INVALID_EMPTY", "invalidEmpty"),

	/** @generated @ordered */
	EVALUATION(2, "EVALUATION", "evaluation"),

	/** Licence bound to one workplace (machine id). @generated @ordered */
	WORKPLACE(3, "WORKPLACE", "workplace");

	/** @generated */
	public static final int INVALID_VALUE = 0;

	/** @generated */
	public static final int INVALID_EMPTY_VALUE = 1;

	/** @generated */
	public static final int EVALUATION_VALUE = 2;

	/** @generated */
	public static final int WORKPLACE_VALUE = 3;

	/** @generated */
	private static final KvrLicenseType[] VALUES_ARRAY =
		new KvrLicenseType[] {
			INVALID,
			INVALID_EMPTY,
			EVALUATION,
			WORKPLACE,
		};

	/** @generated */
	public static final List<KvrLicenseType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/** Returns the literal with the given literal string, or null. @generated */
	public static KvrLicenseType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			KvrLicenseType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/** Returns the literal with the given name, or null. @generated */
	public static KvrLicenseType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			KvrLicenseType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/** Returns the literal with the given value, or null. @generated */
	public static KvrLicenseType get(int value) {
		switch (value) {
			case INVALID_VALUE: return INVALID;
			case INVALID_EMPTY_VALUE: return INVALID_EMPTY;
			case EVALUATION_VALUE: return EVALUATION;
			case WORKPLACE_VALUE: return WORKPLACE;
		}
		return null;
	}

	/** @generated */
	private final int value;

	/** @generated */
	private final String name;

	/** @generated */
	private final String literal;

	/** @generated */
	private KvrLicenseType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/** @generated */
	@Override
	public int getValue() {
	  return value;
	}

	/** @generated */
	@Override
	public String getName() {
	  return name;
	}

	/** @generated */
	@Override
	public String getLiteral() {
	  return literal;
	}

	/** Returns the literal value of the enumerator. @generated */
	@Override
	public String toString() {
		return literal;
	}

} //KvrLicenseType
