// Stand-in for Forge 47: base event with cancel and result.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

public class Event {
	@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE) @Inherited
	public @interface HasResult { }
	public enum Result { DENY, DEFAULT, ALLOW }

	private boolean canceled;
	private Result result = Result.DEFAULT;

	public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class); }
	public boolean isCanceled() { return canceled; }
	public void setCanceled(boolean cancel) {
		if (!isCancelable()) throw new UnsupportedOperationException("not cancelable");
		canceled = cancel;
	}
	public boolean hasResult() { return getClass().isAnnotationPresent(HasResult.class); }
	public Result getResult() { return result; }
	public void setResult(Result value) { result = value; }
}
