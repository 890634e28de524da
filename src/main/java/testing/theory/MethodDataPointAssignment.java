/*
 * Supplies one JUnit theory parameter by invoking a data-point method, and uses that method's name
 * as the description.
 */
package testing.theory;

import org.junit.Assume;
import org.junit.experimental.theories.DataPoint;
import org.junit.experimental.theories.PotentialAssignment;
import org.junit.experimental.theories.internal.AllMembersSupplier;
import org.junit.runners.model.FrameworkMethod;

public final class MethodDataPointAssignment extends PotentialAssignment {
	public final FrameworkMethod method;

	public MethodDataPointAssignment(FrameworkMethod method) {
		this.method = method;
	}

	@Override
	public String getDescription() {
		return this.method.getName();
	}

	@Override
	public Object getValue() throws CouldNotGenerateValueException {
		try {
			// Invoked with a null receiver and no arguments, so the method must be static and take
			// no parameters.
			return this.method.invokeExplosively(null, new Object[0]);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException("unexpected: argument length is checked");
		} catch (IllegalAccessException e) {
			throw new RuntimeException("unexpected: getMethods returned an inaccessible method");
		} catch (Throwable e) {
			// If the method throws and carries @DataPoint with that exception listed as ignored,
			// assumeTrue throws an assumption failure instead. Otherwise the throwable is wrapped
			// in CouldNotGenerateValueException.
			DataPoint annotation = this.method.getAnnotation(DataPoint.class);
			Assume.assumeTrue(annotation == null || !AllMembersSupplier.isAssignableToAnyOf(annotation.ignoredExceptions(), e));
			throw new CouldNotGenerateValueException(e);
		}
	}

}
