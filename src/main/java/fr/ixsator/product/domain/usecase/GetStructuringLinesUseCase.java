/*
 * Produces the structuring lines visible in a map rectangle at a given zoom, under the shared
 * StructuringLineLock. Inside the lock the repository acts as a cache. When it is empty, the lines
 * are fetched from the line provider, expanded into structuring lines per zoom level, line and
 * direction, saved, and read back. The cached lines are then filtered by the rectangle and the
 * zoom type and posted as one answer. If the lock is not obtained, or the wait is interrupted,
 * nothing is posted.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetStructuringLinesAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetStructuringLinesErrorAnswer;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.StructuringLineController;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.infrastructure.semaphore.StructuringLineLock;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.LineDirection;
import fr.ixsator.product.domain.model.StructuringLine;
import fr.ixsator.product.domain.repository.StructuringLinesRepository;
import fr.ixsator.product.domain.repository.response.GetStructuringLineReply;
import fr.ixsator.product.domain.type.ZoomLevelStructuringLineType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetStructuringLinesUseCase
		implements ConcurrentUseCase
{

	// Attributes
	private final EventBus eventBus;
	private final AnswerFactory answerFactory;
	private final LineProvider lineProvider;
	private final StructuringLinesRepository structuringLinesRepository;
	/**
	 * Raw zoom value, mapped to a ZoomLevelStructuringLineType only at filter time. Inside
	 * cacheLines it is shadowed by the loop variable of the same name.
	 */
	private final float zoomLevel;
	private final Coordinate topLeft;
	private final Coordinate bottomRight;
	private final StructuringLineController structuringLineController;
	private final LoggerWrapper logger;
	private static final String tag = "LOGGER_PREFIX" + GetStructuringLinesUseCase.class.getSimpleName();
	/**
	 * Whether this instance holds the lock. The finally block unlocks only when this is true, so a
	 * failed tryLock never releases a lock held elsewhere.
	 */
	private boolean locked;

	// Constructor
	public GetStructuringLinesUseCase(
			final EventBus eventBus,
			final AnswerFactory answerFactory,
			final LineProvider lineProvider,
			final StructuringLinesRepository structuringLinesRepository,
			final float zoomLevel,
			final Coordinate topLeft,
			final Coordinate bottomRight,
			final StructuringLineController structuringLineController,
			final LoggerWrapper logger
	)
	{
		this.eventBus = eventBus;
		this.answerFactory = answerFactory;
		this.lineProvider = lineProvider;
		this.structuringLinesRepository = structuringLinesRepository;
		this.zoomLevel = zoomLevel;
		this.topLeft = topLeft;
		this.bottomRight = bottomRight;
		this.structuringLineController = structuringLineController;
		this.logger = logger;
		this.locked = false;
	}

	// Logic
	private void cacheLines(final GetStructuringLineReply reply)
	{
		final Map<ZoomLevelStructuringLineType, List<Line>> linesByZoom = reply.getLinesByZoom();
		List<StructuringLine> structuringLines = new ArrayList<>();

		// Zoom types are visited in enum declaration order, and those absent from the reply are
		// skipped, so the saved list is grouped by zoom type in that order. Each line contributes
		// the output of createStructuringLines for every one of its directions.
		for (ZoomLevelStructuringLineType zoomLevel : ZoomLevelStructuringLineType.values())
		{
			if (!linesByZoom.containsKey(zoomLevel))
			{
				continue;
			}

			List<Line> lines = linesByZoom.get(zoomLevel);

			for (final Line line : lines)
			{
				for (final LineDirection lineDirection : line.getDirections())
				{
					structuringLines.addAll(
							structuringLineController.createStructuringLines(
									line,
									zoomLevel,
									lineDirection
							)
					);
				}
			}
		}
		// Clearing before saving makes the fetched set replace the cache instead of being added to
		// it.
		this.structuringLinesRepository.clear();

		this.structuringLinesRepository.save(structuringLines);
	}

	private void publishError(final GetStructuringLineReply reply)
	{
		final GetStructuringLinesErrorAnswer answer = answerFactory.createStructuringLinesError(reply.getStatus());
		this.eventBus.post(answer);
	}

	// ConcurrentUseCase
	@Override
	public void execute()
	{

		try
		{
			this.locked = StructuringLineLock.getInstance().tryLock();


			if (this.locked)
			{
				List<StructuringLine> structuringLines = this.structuringLinesRepository.getAll();

				if (structuringLines.isEmpty())
				{
					final GetStructuringLineReply linesReply = this.lineProvider.fetchStructuringLine();
					if (linesReply.getStatus().isSuccessful())
					{
						cacheLines(linesReply);
						// The lines are read back from the repository rather than kept from
						// cacheLines, so the filter works on what the repository returns.
						structuringLines = this.structuringLinesRepository.getAll();
					}
					else
					{
						// A failed fetch posts the error and returns early; the finally block
						// still runs and releases the lock.
						publishError(linesReply);
						return;

					}
				}

				// Work on a copy of the cached lines
				final List<StructuringLine> structuringLinesCopy = new ArrayList<>(structuringLines);

				final List<StructuringLine> filteredStructureLines = this.structuringLineController.filter(
						structuringLinesCopy,
						this.topLeft,
						this.bottomRight,
						ZoomLevelStructuringLineType.fromZoom(this.zoomLevel)
				);


				final GetStructuringLinesAnswer answer = this.answerFactory.createStructuringLinesAnswer(filteredStructureLines);
				this.eventBus.post(answer);
			}
		}
		catch (InterruptedException e)
		{
			logger.error(tag, "There was a problem during semaphore job", e);
		}
		finally
		{
			if (this.locked)
			{
				StructuringLineLock.getInstance().unlock();
			}

		}
	}

}
